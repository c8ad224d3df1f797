/*
 * Tracks whether the app is in the foreground by counting activity start/stop and create/destroy
 * callbacks, and remembers the most recently resumed activity. A single callbacks object updates
 * the shared counters and publishes the foreground flag through foregroundState. Nothing is
 * counted until reRegisterCallbacks attaches that object to an Application. Other code can then
 * read isInBackground or currentActivityRef.
 */
package com.lm.components.push.redbadge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lm.components.push.PushManager
import java.lang.ref.WeakReference

internal object LifecycleManager {

    // Incremented whenever an activity starts while the app is in the foreground
    var badgeCount = 0

    /**
     * Assigned with .value, which MutableLiveData allows only on the main thread; Android delivers
     * these lifecycle callbacks there.
     */
    val foregroundState = MutableLiveData<Boolean>()


    /**
     * The number of activities between onStart and onStop. Zero means no activity is visible, so
     * the app counts as in the background.
     */
    var startedActivityCount = 0
        private set
    /**
     * Created minus destroyed activities. It is updated here and not read anywhere in this object.
     */
    var createdActivityCount = 0
        private set

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            PushManager.instance.pushLog?.logInfo("yxcore-yxpush-LifecycleManager", "-----------onActivityPaused!")
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivityCount++
            if (startedActivityCount > 0) {
                badgeCount = badgeCount + 1
                foregroundState.value = true
                PushManager.instance.pushLog?.logInfo("yxcore-yxpush-LifecycleManager", "-----------app进入到前台!")
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivityCount--
            if (startedActivityCount <= 0) {
                foregroundState.value = false
                PushManager.instance.pushLog?.logInfo("yxcore-yxpush-LifecycleManager", "-----------app进入到后台!")
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdActivityCount++
        }

        override fun onActivityResumed(activity: Activity) {
            // A weak reference, so holding the last resumed activity does not keep it in memory
            // after it is finished.
            currentActivityRef = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdActivityCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            PushManager.instance.pushLog?.logInfo("yxcore-yxpush-LifecycleManager", "-----------onActivitySaveInstanceState!")
        }
    }

    /**
     * Returns true before any activity has started, because the count starts at 0.
     */
    fun isInBackground(): Boolean {
        return startedActivityCount <= 0
    }

    var currentActivityRef = WeakReference<Activity>(null)
        private set


    fun reRegisterCallbacks(application: Application) {
        // Unregistering first means a repeated call leaves one registration. Without it, each
        // event would be delivered twice and the counters would move by two.
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)

        application.registerActivityLifecycleCallbacks(activityCallbacks)

    }
}
