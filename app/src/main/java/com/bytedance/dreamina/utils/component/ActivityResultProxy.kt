/*
 * Turns the Activity Result API into suspend calls for startActivityForResult and permission
 * requests. register keeps one proxy per activity in a shared map keyed by the activity's
 * hashCode, registers its launchers on that activity, and removes the entry when the activity is
 * destroyed. Each request stores a one-shot callback, launches, then awaits a CompletableDeferred
 * that the launcher's result completes.
 */
package com.bytedance.dreamina.utils.component

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lm.components.logservice.alog.BLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

// Proxy to invoke #StartActivityForResult or #RequestMultiplePermissions
class ActivityResultProxy {

    companion object {
        /**
         * Shared with FragmentResultProxyObserver, which also removes entries by key.
         */
        val proxies = ConcurrentHashMap<Int, ActivityResultProxy>()

        fun get(activity: ComponentActivity): ActivityResultProxy? {
            // apply hands back the lookup result unchanged; a miss is only logged and null is
            // returned.
            return proxies[activity.hashCode()].apply {
                if (this == null) {
                    BLog.e("ActivityResultProxy", "[get] no proxy found for $activity")
                }
            }
        }

        fun register(activity: ComponentActivity) {
            val hashCode = activity.hashCode()
            // A proxy already stored under this hashCode is reused, but its launchers are
            // registered again and replace the earlier ones.
            val proxy = proxies[hashCode] ?: ActivityResultProxy().apply {
                proxies[hashCode] = this
            }

            BLog.i("ActivityResultProxy", "[register] activity:$activity, hashCode:$hashCode")
            proxy.registerLaunchers(activity)

            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    proxies.remove(hashCode)
                }
            })
        }
    }

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds one pending request at a time; a newer call replaces the callback before an earlier
     * result arrives.
     */
    var activityResultCallback: ActivityResultCallback<ActivityResult>? = null

    private var permissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    var permissionsResultCallback: ActivityResultCallback<Map<String, Boolean>>? = null

    fun registerLaunchers(activity: ComponentActivity) {
        activityResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activityResultCallback?.onActivityResult(result)
            // Cleared after delivery so a later result cannot reach a finished request.
            activityResultCallback = null
        }

        permissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            permissionsResultCallback?.onActivityResult(result)
            permissionsResultCallback = null
        }
    }

    suspend fun startActivityForResult(intent: Intent): ActivityResult {
        val deferred = CompletableDeferred<ActivityResult>()
        activityResultCallback = ActivityResultCallback { result ->
            deferred.complete(result)
        }
        // If registerLaunchers never ran, the launcher is null, nothing launches, and await ends
        // only by cancellation.
        activityResultLauncher?.launch(intent)
        return deferred.await()
    }

    suspend fun requestPermissionsForResult(permissions: Array<String>): Map<String, Boolean> {
        val deferred = CompletableDeferred<Map<String, Boolean>>()
        permissionsResultCallback = ActivityResultCallback { result ->
            deferred.complete(result)
        }
        permissionsLauncher?.launch(permissions)
        return deferred.await()
    }
}
