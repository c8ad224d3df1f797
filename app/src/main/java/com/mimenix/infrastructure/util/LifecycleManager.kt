/*
 * Watches every activity's lifecycle through one listener registered with the Application, which
 * does nothing until reregisterCallbacks is called. It counts started and created activities,
 * remembers the most recently resumed activity and publishes foreground/background changes. It
 * then forwards each event to every callback added through addCallback, after its own bookkeeping,
 * so those callbacks see updated counts.
 */
package com.mimenix.infrastructure.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mimenix.infrastructure.log.InfraLog
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object LifecycleManager {
    /**
     * Foreground is the 0→1 step and background the 1→0 step. For example, A starts (1, true), B
     * starts (2), A stops (1, nothing emitted), B stops (0, false).
     */
    var startedCount = 0
        private set
    var createdCount = 0
        private set

    /**
     * Increments on each 0→1 transition only, and callers may also overwrite it.
     */
    var foregroundCount = 0

    /**
     * Replays the latest state to new subscribers, but holds nothing until the first activity
     * starts.
     */
    val foregroundSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    /**
     * Kept weak so a finished activity can be collected. It is not cleared on pause or destroy.
     */
    var currentActivity = WeakReference<Activity?>(null)
        private set

    /**
     * Copy-on-write allows callbacks to be added while events are being forwarded.
     */
    private val lifecycleCallbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    private val activityCallbacksListener = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            lifecycleCallbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
            lifecycleCallbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            if (startedCount == 1) {
                foregroundCount++
                foregroundSubject.onNext(true)
                InfraLog.debug("applife", "-----------app进入到前台!")
            }
            lifecycleCallbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount == 0) {
                foregroundSubject.onNext(false)
                InfraLog.debug("applife", "-----------app进入到后台!")
            }
            lifecycleCallbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            createdCount++
            lifecycleCallbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            createdCount--
            lifecycleCallbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            lifecycleCallbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }
    }

    /**
     * Duplicates are not filtered, so the same callback added twice receives each event twice.
     */
    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        lifecycleCallbacks.add(callback)
    }

    fun reregisterCallbacks(application: Application) {
        // Unregistering first keeps repeated calls from registering the listener twice, which
        // would double every count and emission.
        application.unregisterActivityLifecycleCallbacks(activityCallbacksListener)
        application.registerActivityLifecycleCallbacks(activityCallbacksListener)
    }
}
