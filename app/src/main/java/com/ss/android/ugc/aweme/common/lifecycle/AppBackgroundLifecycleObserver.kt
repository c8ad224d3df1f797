package com.ss.android.ugc.aweme.common.lifecycle

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

/**
 * A wrapper class help to observe the app lifecycle,
 * and test if the app is in the background or from the background to the foreground
 */
class AppBackgroundLifecycleObserver(private val ignoreFirstForeground: Boolean = true) : LifecycleObserver {
    // set by the caller to describe the action when app launched from the background
    private var onAppForegroundAction: (() -> Unit)? = null

    // set by the caller to describe the action when app enter into the background
    private var onAppBackgroundAction: (() -> Unit)? = null

    // flag help to track if the app has gone to the background at least once
    private var hasEnterBackgroundOnce = false

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgroundEvent() {
        // Set before the action runs, so a later ON_START is delivered even if the action throws.
        hasEnterBackgroundOnce = true
        onAppBackgroundAction?.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegroundEvent() {
        // The ON_START seen at launch or on registration is skipped. Only a return after an
        // ON_STOP runs the action.
        if (ignoreFirstForeground && !hasEnterBackgroundOnce) {
            return
        }

        onAppForegroundAction?.invoke()
    }

    fun stopObserve() {
        try {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        } catch (re: RuntimeException) {
            CrashlyticsWrapper.log(Log.ERROR, TAG, "stop observe app lifecycle failed")
        }
        // Cleared even if removal failed, so no later event can run the old actions.
        onAppForegroundAction = null
        onAppBackgroundAction = null
    }

    /**
     * Set the listener of ProcessLifecycleOwner.
     * The callback is nullable, you can declare your own condition to observe the lifecycle.
     * @param onAppForeground  the action will be take when the app from background to foreground
     * @param onAppBackground the action will be take when the app from foreground to background
     */
    fun observe(onAppForeground: (() -> Unit)? = null, onAppBackground: (() -> Unit)? = null) {
        // Actions are stored before registering because addObserver can deliver ON_START right
        // away when the process is already started.
        onAppForegroundAction = onAppForeground
        onAppBackgroundAction = onAppBackground
        try {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        } catch (re: RuntimeException) {
            CrashlyticsWrapper.log(Log.ERROR, TAG, "observe app lifecycle failed")
        }
    }

    companion object {
        private const val TAG = "AppBackgroundLifecycleObserver"
    }
}
