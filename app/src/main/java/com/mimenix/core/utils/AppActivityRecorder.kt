/*
 * Tracks the app's activities through one lifecycle listener that monitor registers on the
 * Application. It keeps weak references in creation order, newest last, so queries for the top
 * activity walk backwards from the end of the list. It also counts alive and started activities
 * and uses those counts to decide foreground and background transitions, running recover, suspend
 * and destroy callbacks when they happen. Every platform lifecycle event is then forwarded to
 * listeners added through addLifecycleCallback, so the counts and lists are filled only after
 * monitor has been called.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.bytedance.common.utility.collection.WeakContainer
import com.mimenix.core.annotation.ISingleFeedPreviewBridgeActivity
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.floatwindow.AppFloatViewManager
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.start.listener.StartStatusHolder
import java.lang.ref.WeakReference

object AppActivityRecorder {
    /**
     * Compared with each activity's simple class name; a match skips the orientation adjustment in
     * both the pre-create and create callbacks.
     */
    var ignoreClassName: String = ""
        set(value) {
            field = value
        }
    /**
     * Each callback gets the activity that ended the background state and whether this is the
     * first recovery since the process started.
     */
    private var recoverCallbacks = WeakContainer<(Activity, Boolean) -> Unit>()
    private var destroyCallbacks = WeakContainer<() -> Unit>()
    private var suspendCallbacks = WeakContainer<(Activity) -> Unit>()
    /**
     * Set to true after the first recoverFromBackground, so only that first run passes true as the
     * first-time flag.
     */
    private var recovered: Boolean = false
    @Suppress("MemberVisibilityCanPrivate")
    var aliveActivityCount = 0
    /**
     * Counts only recordable activities that are between onActivityStarted and onActivityStopped;
     * zero means the app is in the background.
     */
    var startedActivityCount = 0
        private set
    /**
     * Starts true, so the first resume of a recordable activity runs recoverFromBackground with
     * the first-time flag set.
     */
    var inBackground: Boolean = true
        private set

    /**
     * Creation order, newest last. Cleared references are skipped by every reader and pruned by
     * getNthActivityFromTop and removeAliveActivity.
     */
    private var aliveActivityRefs: MutableList<WeakReference<Activity>> = mutableListOf()

    var preCreatedActivityRefs: MutableList<WeakReference<Activity>> = mutableListOf()

    fun getSecondTopActivity(): Activity? {
        return getNthActivityFromTop(2)
    }

    @Synchronized
    fun getLatestPreCreatedActivity(): Activity? {
        // Looks only at the newest entry, so it returns null if that reference has been cleared,
        // even when older entries still hold activities.
        return preCreatedActivityRefs.lastOrNull()?.get()
    }

    @Synchronized
    fun getAliveActivityExcludeLynx(): Activity? {
        // Any exception thrown by the walk or the checks is swallowed and turned into null.
        return try {
            findActivity {
                it !is ILynxActivity && !it.isFinishing && !it.isDestroyed
            }
        } catch (e: Exception) {
            return null
        }
    }

    fun notifyAppDestroyed() {
        BLog.debug(TAG, "appDestroyed")
        // The callbacks are cleared after running, so each one fires once unless it is registered
        // again.
        destroyCallbacks.forEach {
            it.invoke()
        }
        destroyCallbacks.clear()
    }

    @Synchronized
    fun getTopActivity(): Activity? {
        if (aliveActivityRefs.isEmpty()) return null

        // Walks from the newest entry backwards and skips cleared references without removing
        // them; the result may be finishing or destroyed.
        val listIterator = aliveActivityRefs.listIterator(aliveActivityRefs.size)
        while (listIterator.hasPrevious()) {
            listIterator.previous()?.get()?.let {
                return it
            }
        }
        return null
    }

    @Synchronized
    fun getTopValidActivity(): Activity? {
        if (aliveActivityRefs.isEmpty()) return null

        // Same walk as getTopActivity, but an activity that is finishing or destroyed is passed
        // over in favour of an older one.
        val listIterator = aliveActivityRefs.listIterator(aliveActivityRefs.size)
        while (listIterator.hasPrevious()) {
            listIterator.previous()?.get()?.let {
                if (!it.isDestroyed && !it.isFinishing) {
                    return it
                }
            }
        }
        return null
    }

    @Synchronized
    fun getTopLiveActivity(): Activity? {
        if (aliveActivityRefs.isEmpty()) return null

        val listIterator = aliveActivityRefs.listIterator(aliveActivityRefs.size)
        while (listIterator.hasPrevious()) {
            listIterator.previous()?.get()?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    return it
                }
            }
        }
        return null
    }

    @Synchronized
    fun getAliveActivities(): List<Activity> {
        val list = mutableListOf<Activity>()
        // Returns a copy in creation order, oldest first, so callers can iterate without holding
        // the lock.
        aliveActivityRefs.forEach {
            it.get()?.let { activity ->
                list.add(activity)
            }
        }
        return list
    }

    private fun isSingleFeedPreview(activity: Activity) =
        activity is ISingleFeedPreviewBridgeActivity && activity.isSingleFeedPreview

    /**
     * Matched by fully qualified class name; that activity is never recordable, so it cannot
     * change the started count or the background state.
     */
    private fun isNotPushClickActivity(activity: Activity) =
        "com.xiaomi.mipush.sdk.NotificationClickedActivity" != activity::class.java.name

    /**
     * Iterated through a copy in every dispatch method, so a listener can add or remove listeners
     * while an event is being delivered.
     */
    private val lifecycleCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun monitor(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                AppFloatViewManager.detachFromActivity(activity)

                BLog.debug(TAG, "onActivityPaused: ${activity.javaClass.simpleName}")
                dispatchActivityPaused(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                BLog.debug(TAG, "onActivityDestroyed: ${activity.javaClass.simpleName}")
                // Both lists drop the activity before listeners hear about its destruction, so a
                // listener calling the top-activity queries will not get it back.
                preCreatedActivityRefs.removeAll { it.get() == activity }
                removeAliveActivity(activity)
                dispatchActivityDestroyed(activity)
                // Example: with two activities alive, destroying both moves the count from 2 to 1
                // to 0, and only the second destroy runs notifyAppDestroyed.
                aliveActivityCount--
                if (aliveActivityCount == 0) {
                    notifyAppDestroyed()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                AppFloatViewManager.attachToActivity(activity)

                BLog.debug(TAG, "onActivityResumed: ${activity.javaClass.simpleName}")
                // inBackground is cleared before recoverFromBackground runs, so callbacks that
                // read it already see the app as in the foreground.
                if (isRecordableActivity(activity) && inBackground) {
                    inBackground = false
                    recoverFromBackground(activity)
                }
                dispatchActivityResumed(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                BLog.debug(TAG, "onActivityStarted: ${activity.javaClass.simpleName}")
                if (isRecordableActivity(activity)) {
                    startedActivityCount++
                }
                dispatchActivityStarted(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                BLog.debug(TAG, "onActivityStopped: ${activity.javaClass.simpleName}")
                if (isRecordableActivity(activity)) {
                    // Example: A starts (1), B starts (2), A stops (1, still foreground), B stops
                    // (0, background, so suspend callbacks receive B).
                    startedActivityCount--
                    inBackground = startedActivityCount == 0
                    if (inBackground) {
                        notifySuspendToBackground(activity)
                    }
                }
                dispatchActivityStopped(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // On older API levels the orientation and count are adjusted here instead of in onActivityPreCreated;
                // the orientation is left alone on API 26, which rejects it for translucent activities
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    aliveActivityCount++
                    if (activity.javaClass.simpleName != ignoreClassName && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                        val extras = activity.intent?.extras

                        // An intent with no extras is left alone, as is one that sets the
                        // landscape flag to true.
                        if (extras != null && !extras.getBoolean("key_is_landscape_activity", false)) {
                            adjustOrientation(activity)
                        }
                    }
                }
                BLog.debug(TAG, "onActivityCreated: ${activity.javaClass.simpleName}")
                StartStatusHolder.setSkipSplash(true)
                // Registered before listeners are told, so listeners can already find the new
                // activity through the queries.
                addAliveActivity(activity)
                dispatchActivityCreated(activity, savedInstanceState)
            }

            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                BLog.debug(TAG, "onActivityPreCreated: ${activity.javaClass.simpleName}")

                // Removed again in onActivityDestroyed, so getLatestPreCreatedActivity returns the
                // newest activity that has not been destroyed yet.
                preCreatedActivityRefs.add(WeakReference(activity))
                // The platform delivers onActivityPreCreated only from API 29, where this
                // callback raises the count; on older versions onActivityCreated raises it.
                // onActivityDestroyed lowers it.
                aliveActivityCount++

                if (activity.javaClass.simpleName != ignoreClassName) {
                    val extras = activity.intent?.extras

                    if (extras != null && !extras.getBoolean("key_is_landscape_activity", false)) {
                        adjustOrientation(activity)
                    }
                }
                dispatchActivityPreCreated(activity, savedInstanceState)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
        })
    }

    fun addRecoverCallback(recoverTask: (Activity, Boolean) -> Unit) {
        recoverCallbacks.add(recoverTask)
    }

    fun addSuspendCallback(suspendTask: (Activity) -> Unit) {
        suspendCallbacks.add(suspendTask)
    }

    fun removeRecoverCallback(recoverTask: (Activity, Boolean) -> Unit) {
        recoverCallbacks.remove(recoverTask)
    }

    fun removeSuspendCallback(suspendTask: (Activity) -> Unit) {
        suspendCallbacks.remove(suspendTask)
    }

    fun dispatchActivityCreated(activity: Activity, bundle: Bundle?) {
        // Copying the list protects the loop from listeners that add or remove listeners while the
        // event is being dispatched.
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityCreated(activity, bundle)
        }
    }

    fun dispatchActivityResumed(activity: Activity) {
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityResumed(activity)
        }
    }

    fun dispatchActivityStarted(activity: Activity) {
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityStarted(activity)
        }
    }

    fun dispatchActivityStopped(activity: Activity) {
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityStopped(activity)
        }
    }

    fun dispatchActivityPaused(activity: Activity) {
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityPaused(activity)
        }
    }

    fun dispatchActivityDestroyed(activity: Activity) {
        for (callback in lifecycleCallbacks.toList()) {
            callback.onActivityDestroyed(activity)
        }
    }

    fun dispatchActivityPreCreated(activity: Activity, bundle: Bundle?) {
        for (callback in lifecycleCallbacks.toList()) {
            // The version check runs per listener, so on API levels below 29 nothing is forwarded
            // even when this method is called directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreCreated(activity, bundle)
            }
        }
    }

    fun addLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        lifecycleCallbacks.add(callback)
    }

    fun removeLifecycleCallback(callback: Application.ActivityLifecycleCallbacks) {
        lifecycleCallbacks.remove(callback)
    }

    /**
     * An activity marked ITransientLifecycleActivity counts only when it is a single-feed preview,
     * and the push click activity never counts.
     */
    fun isRecordableActivity(activity: Activity) = (activity !is ITransientLifecycleActivity || isSingleFeedPreview(activity)) && isNotPushClickActivity(activity)

    @Synchronized
    private fun getNthActivityFromTop(position: Int): Activity? {
        // The size check includes cleared references, so it can pass and still return null after
        // pruning. Example for position 2: [A, cleared, B] gives B as count 1, drops the cleared
        // entry, then returns A as count 2.
        return if (aliveActivityRefs.size > position - 1) {
            var cnt = 0
            var ret: Activity? = null
            // The loop keeps running after a match so that every cleared reference is pruned;
            // walking downwards means a removal never shifts an index that has not been visited
            // yet.
            for (index in aliveActivityRefs.size - 1 downTo 0) {
                val ref = aliveActivityRefs[index]
                ref.get()?.let { activity ->
                    cnt++
                    if (cnt == position) {
                        ret = activity
                    }
                } ?: aliveActivityRefs.removeAt(index)
            }
            ret
        } else {
            null
        }
    }

    @Synchronized
    fun findActivity(selector: (Activity) -> Boolean): Activity? {
        if (aliveActivityRefs.isEmpty()) return null

        val listIterator = aliveActivityRefs.listIterator(aliveActivityRefs.size)
        while (listIterator.hasPrevious()) {
            listIterator.previous()?.get()?.let {
                if (selector.invoke(it)) {
                    return it
                }
            }
        }
        return null
    }

    fun notifySuspendToBackground(activity: Activity) {
        BLog.debug(TAG, "suspendToBackground $activity")
        // Unlike recover callbacks, these are not wrapped in try, so an exception reaches the
        // lifecycle callback that triggered it.
        suspendCallbacks.forEach {
            it.invoke(activity)
        }
    }

    fun recoverFromBackground(activity: Activity) {
        BLog.debug(TAG, "recoverFromBackground $activity")
        // Each callback is guarded on its own, so one failing callback does not stop the rest.
        recoverCallbacks.forEach {
            try {
                it.invoke(activity, !recovered)
            } catch (e: Throwable) {
                // ignore
            }
        }

        // A task stays registered and runs again on every return to the foreground until its
        // isFinished returns true after a recover call.
        val iterator = appRecoverTasks.iterator()
        while (iterator.hasNext()) {
            try {
                val task = iterator.next()
                task.recover(activity, !recovered)
                if (task.isFinished()) {
                    iterator.remove()
                }
            } catch (e: Throwable) {
                // ignore
            }
        }

        // Set only after every callback and task has run, so all of them see the same first-time
        // flag for this recovery.
        recovered = true
    }

    fun adjustOrientation(activity: Activity) {
        // On a secondary display the activity is always landscape. Otherwise it is portrait if
        // either screen side is under 500dp (for example a 360dp-wide phone) or the activity
        // already asks for portrait, and unspecified in every other case.
        val orientation = if (PadUtil.isOnSecondaryDisplay()) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            if (com.mimenix.infrastructure.util.SizeUtil.getScreenHeight(activity) < SizeUtil.dpToPx(500f) ||
                com.mimenix.infrastructure.util.SizeUtil.getScreenWidth(activity) < SizeUtil.dpToPx(500f) ||
                    (
                        !PadUtil.isOnSecondaryDisplay() &&
                            activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        )
            ) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        activity.requestedOrientation = orientation
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "($activity) orientation = $orientation")
        }
    }

    @Synchronized
    fun addAliveActivity(activity: Activity) {
        // Duplicates are not checked; removeAliveActivity removes every entry that matches, so a
        // double add is still fully undone.
        aliveActivityRefs.add(WeakReference(activity))
    }

    @Synchronized
    fun removeAliveActivity(activity: Activity) {
        if (aliveActivityRefs.isEmpty()) return

        // Walks downwards so removals leave the indices still to be visited unchanged; it removes
        // every matching entry and every cleared reference.
        for (index in aliveActivityRefs.size - 1 downTo 0) {
            val ref = aliveActivityRefs[index]
            ref.get()?.let {
                if (it == activity) {
                    aliveActivityRefs.removeAt(index)
                }
            } ?: aliveActivityRefs.removeAt(index)
        }
    }

    private var appRecoverTasks = mutableListOf<RecoverTask>()

    fun addAppRecoverTask(appRecoverTask: RecoverTask) {
        appRecoverTasks.add(appRecoverTask)
    }

    /**
     * recover is called on each return from the background with the first-time flag, and
     * isFinished is checked right after to decide whether to drop the task.
     */
    interface RecoverTask {
        fun isFinished(): Boolean

        fun recover(activity: Activity, isFirstTime: Boolean)
    }

    private const val TAG = "AppActivityRecorder"
}
