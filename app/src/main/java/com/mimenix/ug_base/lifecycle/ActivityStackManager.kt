/*
 * Tracks the app's live activities and its foreground or background state through one
 * Application.ActivityLifecycleCallbacks instance, which registerAppLifecycle installs. Each
 * created activity is appended as a weak reference and removed when destroyed, so the end of the
 * list holds the newest activity, and the top-activity getters scan backwards from there. A count
 * of started activities decides the transitions: the first start while in background notifies
 * onForeGround, a stop that brings the count to zero notifies onBackGround, and the first resume
 * after each background notifies onForeGroundResume once. Every event is then forwarded to
 * callbacks added through registerActivityLifecycleCallback.
 */
package com.mimenix.ug_base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mimenix.ug_base.util.LoggerUtils
import java.lang.ref.WeakReference

object ActivityStackManager : IActivityStackManager {

    /**
     * Started but not yet stopped activities; reset to 0 whenever it would fall below zero.
     */
    private var activityStartCount = 0

    /**
     * Starts true, so the first start of the process counts as a foreground transition; set false
     * after onForeGround listeners run and true after onBackGround listeners run.
     */
    @JvmField
    var pIsAppBackground = true
    /**
     * Passed as isFirstForeGround to onForeGround, so it is true only on the first foreground
     * transition.
     */
    private var isFirstStart = true

    /**
     * One-shot flag, armed at startup and on each background transition, that the next resume
     * consumes to fire onForeGroundResume.
     */
    @JvmField
    var needCallOnForeGroundResume = true
    private var isFirstResume = true


    /**
     * Guarded by this object's monitor whenever it is changed or iterated.
     */
    private val appStatusListeners = mutableListOf<OnAppStatusListener>()

    override fun isAppBackground() = pIsAppBackground

    @Synchronized
    fun addActivity(activity: Activity) {
        // Appending keeps the newest activity at the end, and the weak reference keeps this
        // singleton from holding the activity in memory.
        activityStack.add(WeakReference(activity))
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        if (activityStack.isEmpty()) return
        // Walks backwards so removeAt(i) never shifts indices still to be visited, and prunes
        // cleared references in the same pass; for example, removing B from [A, cleared, B] leaves
        // [A].
        for (i in activityStack.size - 1 downTo 0) {
            val tmp = activityStack[i].get()
            if (tmp == null) {
                activityStack.removeAt(i)
            } else if (tmp == activity) {
                activityStack.removeAt(i)
            }
        }
    }

    /**
     * activity 栈
     */
    private var activityStack = mutableListOf<WeakReference<Activity>>()


    override fun registerAppStatusListener(appStatusListener: OnAppStatusListener) {
        synchronized(this) {
            // A listener that is already registered is not added again, so it is notified only
            // once per event.
            if (!appStatusListeners.contains(appStatusListener)) {
                appStatusListeners.add(appStatusListener)
            }
        }
    }

    private val activityLifecycleCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    override fun registerActivityLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        // There is no duplicate check here, so a callback added twice receives each event twice.
        activityLifecycleCallbacks.add(callback)
    }


    @Synchronized
    override fun allActivity(): List<Activity> {
        val activities = mutableListOf<Activity>()
        // Returns a snapshot in oldest-first order and skips cleared references without removing
        // them.
        activityStack.forEach { activity ->
            activity.get()?.let {
                activities.add(it)
            }
        }
        return activities
    }

    /**
     * 获取栈顶Activity
     */
    override val topActivity: Activity?
        @Synchronized get() {
            if (activityStack.isEmpty()) {
                return null
            }
            // The iterator starts past the last element, so previous() yields the newest entry
            // first; for [A, cleared] the result is A.
            val listIterator = activityStack.listIterator(activityStack.size)
            while (listIterator.hasPrevious()) {
                val activity = listIterator.previous().get()
                if (activity != null) {
                    return activity
                }
            }
            return null
        }

    /**
     * 获取栈顶resumeActivity
     */
    override val topResumedActivity: Activity?
        @Synchronized get() {
            if (activityStack.isEmpty()) {
                return null
            }
            val listIterator = activityStack.listIterator(activityStack.size)
            while (listIterator.hasPrevious()) {
                val activity = listIterator.previous().get()
                // Unlike topActivity, this also skips activities that are finishing or destroyed.
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    return activity
                }
            }
            return null
        }

    fun registerAppLifecycle(app: Application) {
        // Unregistering first means repeated calls leave exactly one registration of the shared
        // instance.
        app.unregisterActivityLifecycleCallbacks(stackLifecycleCallback)
        app.registerActivityLifecycleCallbacks(stackLifecycleCallback)
    }

    /**
     * Lazy creation yields a single instance, so the unregister and register calls refer to the
     * same object.
     */
    private val stackLifecycleCallback by lazy {
        object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // The activity is added before forwarding, so forwarded callbacks already find it
                // in the stack.
                addActivity(activity)
                runActivityLifecycleCallbackOfActivityCreated(activity, savedInstanceState)
            }

            override fun onActivityStarted(activity: Activity) {
                LoggerUtils.d("[event=onActivityStarted] activity=$activity")
                // Configuration changes recreate the activity. The old activity's stop is counted
                // without reporting background, so the new start reports foreground only when the
                // app was in background, and rotation never reports background then foreground.
                if (activity.isChangingConfigurations) return
                if (activityStartCount <= 0) activityStartCount = 0
                activityStartCount += 1
                // Only the change from 0 to 1 while in background fires. For example, A starts and
                // the count becomes 1, which reports foreground; B then starts and the count
                // becomes 2, which reports nothing.
                if (activityStartCount == 1 && pIsAppBackground) {
                    LoggerUtils.d("[event=appForeground] enter")
                    synchronized(ActivityStackManager) {
                        appStatusListeners.forEach {
                            it.onForeGround(activity, isFirstStart)
                        }
                    }
                    // Set after notifying, so listeners still read isAppBackground() as true
                    // inside onForeGround.
                    pIsAppBackground = false
                    isFirstStart = false
                }
                runActivityLifecycleCallbackOfActivityStarted(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                LoggerUtils.d("[event=onActivityResumed] activity=$activity")
                // A recreated activity resumes without consuming the one-shot flag.
                if (activity.isChangingConfigurations) return
                if (needCallOnForeGroundResume) {
                    needCallOnForeGroundResume = false
                    LoggerUtils.d("[event=appForegroundResume] enter")
                    synchronized(ActivityStackManager) {
                        appStatusListeners.forEach {
                            it.onForeGroundResume(activity, isFirstResume)
                        }
                    }
                    isFirstResume = false
                }
                runActivityLifecycleCallbackOfActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                runActivityLifecycleCallbackOfActivityPause(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                LoggerUtils.d("[event=onActivityStopped] activity=$activity")
                // This also runs during configuration changes. For example, a single rotating
                // activity stops and the count goes from 1 to 0 with no background report; the new
                // instance's start is not counted, and its later stop takes the count to -1, which
                // the next line resets to 0 while reporting background.
                activityStartCount -= 1
                if (activityStartCount <= 0 && !activity.isChangingConfigurations) {
                    activityStartCount = 0
                    // Re-arms the one-shot resume notification for the next return to foreground.
                    needCallOnForeGroundResume = true
                    LoggerUtils.d("[event=appBackground] enter")
                    synchronized(ActivityStackManager) {
                        appStatusListeners.forEach {
                            it.onBackGround()
                        }
                    }
                    pIsAppBackground = true
                }
                runActivityLifecycleCallbackOfActivityStopped(activity)
            }

            /**
             * Save-state events are not forwarded to registered callbacks.
             */
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}


            override fun onActivityDestroyed(activity: Activity) {
                // Removing the activity also prunes any cleared references.
                removeActivity(activity)
                runActivityLifecycleCallbackOfActivityDestroyed(activity)
            }
        }
    }

    /**
     * Each of these helpers forwards one event to the registered callbacks in the order they were
     * added.
     */
    private fun runActivityLifecycleCallbackOfActivityDestroyed(activity: Activity) {
        activityLifecycleCallbacks.forEach {
            it.onActivityDestroyed(activity)
        }
    }

    private fun runActivityLifecycleCallbackOfActivityPause(activity: Activity) {
        activityLifecycleCallbacks.forEach {
            it.onActivityPaused(activity)
        }
    }

    private fun runActivityLifecycleCallbackOfActivityResumed(activity: Activity) {
        activityLifecycleCallbacks.forEach {
            it.onActivityResumed(activity)
        }
    }

    private fun runActivityLifecycleCallbackOfActivityStarted(activity: Activity) {
        activityLifecycleCallbacks.forEach {
            it.onActivityStarted(activity)
        }
    }

    private fun runActivityLifecycleCallbackOfActivityStopped(activity: Activity) {
        activityLifecycleCallbacks.forEach {
            it.onActivityStopped(activity)
        }
    }

    private fun runActivityLifecycleCallbackOfActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        activityLifecycleCallbacks.forEach {
            it.onActivityCreated(activity, savedInstanceState)
        }
    }
}
