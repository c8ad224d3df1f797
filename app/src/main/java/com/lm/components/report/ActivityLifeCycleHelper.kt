/*
 * Fans out the application's activity lifecycle events to registered listeners and derives
 * foreground and background transitions from a count of started activities. attachToApplication
 * registers a single platform callback that forwards each event to every listener in the order
 * they were added. addCallbacks may add listeners at any time. The list is copy-on-write, so a
 * listener added during a dispatch is not seen by the loop already running. Each call to
 * attachToApplication registers another forwarder, which repeats every event and every change to
 * the count.
 */
package com.lm.components.report

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

object ActivityLifeCycleHelper {
    private const val TAG = "yxcore-yxreport-ActivityLifeCycleManager"

    private val callbacks: MutableList<ActivityLifecycleCallbacks> = CopyOnWriteArrayList()

    /**
     * Counts activities between onActivityStarted and onActivityStopped, starting from zero when
     * attachToApplication runs, so activities started earlier are not included.
     */
    private var startedActivityCount = 0

    fun attachToApplication(application: Application?) {
        if (application == null) {
            return
        }

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                for (callback in callbacks) {
                    callback.onActivityCreated(activity, savedInstanceState)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                for (callback in callbacks) {
                    callback.onActivityDestroyed(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                for (callback in callbacks) {
                    callback.onActivityPaused(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                for (callback in callbacks) {
                    activity?.let {
                        callback.onActivityResumed(activity)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivityCount++

                if (1 == startedActivityCount) {
                    ReportManager.logger?.warn(TAG, "go foreground")

                    for (callback in callbacks) {
                        callback.onBecameForeground()
                    }
                }

                for (callback in callbacks) {
                    callback.onActivityStarted(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivityCount--

                if (startedActivityCount <= 0) {
                    ReportManager.logger?.warn(TAG, "go background")

                    for (callback in callbacks) {
                        callback.onBecameBackground()
                    }
                }

                for (callback in callbacks) {
                    callback.onActivityStopped(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                for (callback in callbacks) {
                    callback.onActivitySaveInstanceState(activity, outState)
                }
            }
        })
    }

    /**
     * A null listener is ignored, but there is no duplicate check, so a listener added twice
     * receives every event twice.
     */
    fun addCallbacks(callbacks1: ActivityLifecycleCallbacks?) {
        if (null != callbacks1) {
            callbacks.add(callbacks1)
        }
    }

    /**
     * Gives every callback a default body, so a listener overrides only the events it needs; the
     * defaults log at debug level, except onActivityCreated, which does nothing.
     */
    abstract class ActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        open fun onBecameForeground() {
            ReportManager.logger?.debug(TAG, "-----------onBecameForeground")
        }

        open fun onBecameBackground() {
            ReportManager.logger?.debug(TAG, "-----------onBecameBackground")
        }

        override fun onActivityDestroyed(activity: Activity) {
            ReportManager.logger?.debug(TAG, "-----------onActivityDestroyed")
        }

        override fun onActivityPaused(activity: Activity) {
            ReportManager.logger?.debug(TAG, "-----------onActivityPaused")
        }

        override fun onActivityResumed(activity: Activity) {
            ReportManager.logger?.debug(TAG, "-----------onActivityResumed")
        }

        override fun onActivityStarted(activity: Activity) {
            ReportManager.logger?.debug(TAG, "-----------onActivityStarted")
        }

        override fun onActivityStopped(activity: Activity) {
            ReportManager.logger?.debug(TAG, "-----------onActivityStopped")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            ReportManager.logger?.debug(TAG, "-----------onActivitySaveInstanceState")
        }
    }
}
