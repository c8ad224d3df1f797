/*
 * Routes activity results to a one-shot callback for each ComponentActivity. register creates or
 * reuses a proxy in a shared map keyed by the activity's hash code, registers its launcher with
 * the activity and removes the entry on destroy. Callers then use get to find the proxy and launch
 * to start an intent. Each result goes to the callback stored by the latest launch, and that
 * callback is then cleared.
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

class ActivityForResultProxy {
    private var launcher: ActivityResultLauncher<Intent>? = null
    var callback: ActivityResultCallback<ActivityResult>? = null

    /**
     * Must run before the activity reaches STARTED, as AndroidX requires for
     * registerForActivityResult; calling it again replaces the launcher.
     */
    fun attach(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    dispatchResult(result)
                }

                private fun dispatchResult(result: ActivityResult) {
                    callback?.onActivityResult(result)
                    // Clearing makes each callback fire at most once; a result that arrives with
                    // no pending callback is ignored.
                    callback = null
                }
            },
        )
    }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        // Only one callback is held, so a second launch before the first result replaces the
        // earlier callback; if attach never ran, the launcher is null and nothing starts.
        this.callback = callback
        launcher?.launch(intent)
    }

    companion object {

        fun register(activity: ComponentActivity) {
            val hashCode = activity.hashCode()
            val proxy = proxies[hashCode] ?: ActivityForResultProxy().also { proxies[hashCode] = it }
            BLog.i("ActivityForResultProxy", "[register] activity:$activity, hashCode:$hashCode")
            proxy.attach(activity)
            // Drop the proxy once its activity is destroyed.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    proxies.remove(hashCode)
                }
            })
        }

        // Proxies keyed by the hash code of their activity.
        @JvmField
        val proxies = ConcurrentHashMap<Int, ActivityForResultProxy>()

        fun get(activity: ComponentActivity): ActivityForResultProxy? {
            val proxy = proxies[activity.hashCode()]
            if (proxy == null) {
                BLog.e("ActivityForResultProxy", "[get] no proxy found for $activity")
            }
            return proxy
        }
    }
}
