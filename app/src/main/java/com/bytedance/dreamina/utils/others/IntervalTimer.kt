/*
 * Rate-limits an action: isIntervalElapsed returns true and restarts the clock only once the
 * interval has passed since the last true result.
 */
package com.bytedance.dreamina.utils.others

class IntervalTimer(private val defaultInterval: Long) {

    private var lastTickTime: Long = -1

    fun isIntervalElapsed(interval: Long = defaultInterval): Boolean {
        val now = System.currentTimeMillis()
        return if (now - lastTickTime >= interval) {
            lastTickTime = now
            true
        } else {
            false
        }
    }
}
