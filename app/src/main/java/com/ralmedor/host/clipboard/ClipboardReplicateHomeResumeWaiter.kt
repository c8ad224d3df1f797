/*
 * Waits for MainActivity to be resumed, then calls one of two callbacks. onHomeResumed gets the
 * activity. onGiveUp runs on a three-second timeout, when the app goes to the background, or when
 * a newer wait replaces this one. pendingWait tracks a single Pending, which registers itself as a
 * lifecycle callback alongside a timeout runnable; complete removes both and clears pendingWait.
 */
package com.ralmedor.host.clipboard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.ralmedor.main.MainActivity
import com.mimenix.core.utils.AppActivityRecorder

object ClipboardReplicateHomeResumeWaiter {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pendingWait: Pending? = null

    fun waitForHomeResume(onHomeResumed: (Activity) -> Unit, onGiveUp: () -> Unit) {
        // Ends any earlier wait through onGiveUp before a new one starts, so at most one Pending
        // stays registered.
        pendingWait?.complete(null)

        val activity = AppActivityRecorder.getTopValidActivity()
        // If home is already resumed on top, the callback runs synchronously and nothing is
        // registered.
        if (activity is MainActivity && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            onHomeResumed(activity)
            return
        }

        val pending = Pending(
            onHomeResumed = onHomeResumed,
            onGiveUp = onGiveUp,
        )
        pendingWait = pending
        AppActivityRecorder.addLifecycleCallback(pending)
        // Gives up when the home screen is not resumed within 3 seconds.
        mainHandler.postDelayed(pending.timeoutTask, 3000L)
    }

    private class Pending(
        private val onHomeResumed: (Activity) -> Unit,
        private val onGiveUp: () -> Unit,
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Kept as a field so complete can remove this same Runnable instance from mainHandler.
         */
        val timeoutTask = Runnable { complete(null) }

        override fun onActivityResumed(activity: Activity) {
            if (activity is MainActivity) {
                complete(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // A stop while the recorder reports the app in the background ends the wait through
            // onGiveUp.
            if (AppActivityRecorder.inBackground) {
                complete(null)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}

        fun complete(activity: Activity?) {
            // After the first completion, pendingWait is null or another Pending, so a later
            // resume, stop or timeout returns here and no callback runs twice.
            if (pendingWait != this) {
                return
            }
            // State is cleared before the callbacks run, so a callback that starts a new wait is
            // not undone by this cleanup.
            pendingWait = null
            mainHandler.removeCallbacks(timeoutTask)
            AppActivityRecorder.removeLifecycleCallback(this)
            if (activity != null) {
                onHomeResumed(activity)
            } else {
                onGiveUp()
            }
        }
    }
}
