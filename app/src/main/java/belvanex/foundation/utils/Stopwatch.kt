/*
 * Measures ticks passed since a start tick read from DefaultClock.
 */
package belvanex.foundation.utils

import belvanex.foundation.concurrent.clock.DefaultClock

class Stopwatch(private var startTick: Long) {
    companion object {
        fun create(): Stopwatch {
            return Stopwatch(DefaultClock.currentTick())
        }
    }

    /**
     * Result is in DefaultClock's tick units.
     */
    fun elapsed(): Long {
        return DefaultClock.currentTick() - startTick
    }
}
