/*
 * Throttles actions: tryTrigger succeeds and records the time only when more than triggerDuration
 * milliseconds have passed since the last success.
 */
package com.mimenix.search.util

class Trigger(private var triggerDuration: Long) {

    private var lastTriggerTime = 0L

    @Synchronized
    fun tryTrigger(): Boolean {
        val current = System.currentTimeMillis()
        if (current - lastTriggerTime > triggerDuration) {
            lastTriggerTime = current
            return true
        }
        return false
    }
}
