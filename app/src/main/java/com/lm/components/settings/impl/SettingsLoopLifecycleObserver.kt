package com.lm.components.settings.impl

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs action every intervalMillis while the observed lifecycle is started: the first run comes
 * one interval after start, and stopping cancels the pending run.
 */
class SettingsLoopLifecycleObserver(
    private val intervalMillis: Long,
    private val action: () -> Unit,
) : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            action()
            handler.postDelayed(this, intervalMillis)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, intervalMillis)
    }

    override fun onStop(owner: LifecycleOwner) {
        handler.removeCallbacks(tick)
    }
}
