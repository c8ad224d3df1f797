package com.bytedance.android.anniex.scene.handler.idle

import android.os.Handler
import android.os.Looper
import com.bytedance.android.anniex.scene.settings.SwitchCenter

/*
* A global signal manager that tracks temporary busy signals.
* While any signal is active the system is not considered idle.
* Allows external code to inject signals by source and level, automatically expiring them after a duration.
* Provides APIs to check if the system is idle and to remove specific signals.
*/
object IdleSignalCenter {
    /**
     * Data-class equality: two signals with the same source, level and expiry are equal, so
     * removing one removes whichever equal entry comes first.
     */
    data class Signal(val source: String, val level: Int, val expiryTime: Long)

    private val signals = mutableListOf<Signal>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    private fun removeExpiredSignals() {
        val now = System.currentTimeMillis()
        /**
         * Uses <= so a signal injected with durationMs 0 counts as expired on the very next check.
         */
        signals.removeAll { it.expiryTime <= now }
    }

    @Synchronized
    fun isIdle(): Boolean {
        removeExpiredSignals()
        return signals.isEmpty()
    }

    @Synchronized
    fun removeSignal(signal: Signal) {
        signals.remove(signal)
    }

    @Synchronized
    fun injectSignal(
        source: String,
        level: Int,
        durationMs: Long
    ) {
        // With the switch off nothing is recorded, so isIdle() keeps returning true.
        if (!SwitchCenter.isEnableUrlUsageTrack()) return
        val expiry = System.currentTimeMillis() + durationMs

        removeExpiredSignals()

        val signal = Signal(source, level, expiry)
        signals.add(signal)

        // For zero or negative durations the expiry has already passed, so no timer is posted;
        // removeExpiredSignals drops the signal.
        if (durationMs > 0) {
            mainHandler.postDelayed({
                removeSignal(signal)
            }, durationMs)
        }
    }
}
