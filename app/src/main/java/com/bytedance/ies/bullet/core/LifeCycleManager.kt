/*
 * Keeps an in-memory list of the app's live activities by hooking the application's activity
 * lifecycle callbacks once. Creation moves an activity to the tail of the list, a later start,
 * resume, pause or stop re-adds it only if missing, and destruction removes it. The tail therefore
 * holds the most recently created activity that is still alive. Each callback first asks
 * shouldSkip, logs the event through BulletLogger, and swallows any error thrown while touching
 * the list. activitySnapshot gives an array copy of the current list.
 */
package com.bytedance.ies.bullet.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.ies.bullet.service.base.BulletLogger
import java.util.LinkedList

object LifeCycleManager {
    /**
     * Set on the first registerCallbacks call so later calls return early; being volatile makes
     * the flag visible across threads.
     */
    @Volatile
    private var registered: Boolean = false
    /**
     * Public as a plain Java field and kept in creation order, e.g. A then B created gives [A, B].
     */
    @JvmField
    val activities = LinkedList<Activity>()

    /**
     * toTypedArray copies the list, so iterating the array is unaffected by later lifecycle
     * changes to activities.
     */
    val activitySnapshot: Array<Activity>
        get() = activities.toTypedArray()

    /**
     * Synchronized around the flag check so two racing calls cannot register the callbacks twice;
     * only the first application passed in is hooked.
     */
    @Synchronized
    fun registerCallbacks(application: Application) {
        if (registered) {
            return
        }
        registered = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    // Removing before adding keeps each instance once and moves it to the tail,
                    // e.g. [A, B] with A created again becomes [B, A].
                    if (activities.contains(activity)) {
                        activities.remove(activity)
                    }
                    activities.add(activity)
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
                // Outside the try, so it still logs when the list handling throws, but not when
                // shouldSkip returned early from the method.
                BulletLogger.printLog(
                    "${activity.javaClass.simpleName} onActivityCreated"
                )
            }

            override fun onActivityStarted(activity: Activity) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    // Adds only if absent and never reorders, which also picks up activities
                    // created before registration, e.g. [A] plus a started B gives [B] appended as
                    // [A, B], while a resumed A leaves [A].
                    if (!activities.contains(activity)) {
                        activities.add(activity)
                    }
                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivityStarted"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
            }

            override fun onActivityResumed(activity: Activity) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    if (!activities.contains(activity)) {
                        activities.add(activity)
                    }
                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivityResumed"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }

            }

            override fun onActivityPaused(activity: Activity) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    if (!activities.contains(activity)) {
                        activities.add(activity)
                    }
                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivityPaused"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
            }

            override fun onActivityStopped(activity: Activity) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    if (!activities.contains(activity)) {
                        activities.add(activity)
                    }
                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivityStopped"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
            }

            // Only logs; the list is left unchanged.
            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivitySaveInstanceState"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                try {
                    if (shouldSkip(activity)) {
                        return
                    }
                    // The only callback that removes an entry, e.g. [A, B] with A destroyed
                    // becomes [B].
                    if (activities.contains(activity)) {
                        activities.remove(activity)
                    }

                    BulletLogger.printLog(
                        "${activity.javaClass.simpleName} onActivityDestroyed"
                    )
                } catch (e: Throwable) {
                    // errors while tracking activities are ignored
                }
            }
        })
    }

    /**
     * Always false as written, so no activity is filtered and every callback updates the list.
     */
    fun shouldSkip(activity: Activity): Boolean = false
}
