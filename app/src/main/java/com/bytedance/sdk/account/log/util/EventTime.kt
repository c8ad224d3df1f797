/*
 * Records a moment as both a wall-clock millisecond reading and a nanoTime reading, and subtracts
 * two moments field by field into an EventTimeDiff.
 */
package com.bytedance.sdk.account.log.util

class EventTime(
    private val millis: Long,
    private val nanos: Long,
) {

    fun diffFrom(last: EventTime): EventTimeDiff {
        // Each clock is subtracted on its own. For example, millis 1000 minus 400 with nanos
        // 5,000,000 minus 2,000,000 gives 600ms and 3,000,000ns.
        return EventTimeDiff(millis - last.millis, nanos - last.nanos)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTime) return false

        if (millis != other.millis) return false
        if (nanos != other.nanos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = millis.hashCode()
        result = 31 * result + nanos.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventTime(millis=$millis, nanos=$nanos)"
    }

    companion object {

        fun now(): EventTime {
            return EventTime(System.currentTimeMillis(), System.nanoTime())
        }

    }

}
