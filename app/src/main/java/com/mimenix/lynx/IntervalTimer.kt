/*
 * Rate-limits an action: elapsed returns true at most once per interval and records that moment.
 */
package com.mimenix.lynx

class IntervalTimer(private val defaultInterval: Long) {

    /**
     * Starting at -1 lets the first check pass for any realistic interval.
     */
    private var lastTickMillis: Long = -1

    fun elapsed(interval: Long = defaultInterval): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastTickMillis >= interval) {
            lastTickMillis = now
            return true
        }
        return false
    }
}
