/*
 * Tracks activity lifecycle callbacks to keep a map of live activities, the last resumed activity
 * and a count of started activities. Each stop that leaves the count at zero or below marks the
 * app as background, and the next start marks it foreground again; both cases notify the
 * registered listeners on a worker thread. All state lives in this singleton and is changed from
 * the callbacks without locking.
 */
package com.bytedance.upc.common.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.upc.common.thread.ThreadPlus
import java.lang.ref.WeakReference

object ActivityLifeObserver : Application.ActivityLifecycleCallbacks {

    private val activityRecord: MutableMap<String, WeakReference<Activity?>> by lazy {
        LinkedHashMap()
    }

    val appEnterBackgroundObList: MutableList<(Boolean) -> Unit> by lazy {
        ArrayList()
    }

    private var startedActivityCount = 0
    private var isForeground = true
    private var lastResumedActivity: WeakReference<Activity?>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // Keyed by package plus class name, so a second instance of the same activity class
            // replaces the first entry.
            activityRecord[activity.packageName + "_" + activity.javaClass.name] = WeakReference(activity)
        } catch (e: Throwable) {
        }
        startedActivityCount++
        if (!isForeground) {
            // Reached only after a stop left the count at zero or below; isForeground starts true,
            // so the first launch sends no notification.
            isForeground = true
            notifyAppEnterBackground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        lastResumedActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // With two started activities, stopping both takes the count from 2 to 1 to 0, and only
        // the second stop notifies.
        startedActivityCount--
        if (startedActivityCount <= 0) {
            isForeground = false
            notifyAppEnterBackground()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            activityRecord.remove(activity.packageName + "_" + activity.javaClass.name)
        } catch (e: Throwable) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    // Tells every listener whether the app is now in the background.
    private fun notifyAppEnterBackground() {
        // Listeners run on a worker thread and receive the state captured when the task was
        // queued.
        val isBackground = !isForeground
        ThreadPlus.submitRunnable {
            try {
                for (listener in appEnterBackgroundObList) {
                    listener.invoke(isBackground)
                }
            } catch (e: Throwable) {
            }
        }
    }
}
