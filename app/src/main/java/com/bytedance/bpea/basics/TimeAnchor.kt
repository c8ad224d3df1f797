/*
 * Records start and end readings from three clocks between start() and stop(): wall time,
 * System.nanoTime and the current thread's CPU time. Only the nanoTime pair feeds getCostMillis.
 * Thread time is per thread, so start and stop must run on the same thread for its difference to
 * mean anything.
 */
package com.bytedance.bpea.basics

import android.os.SystemClock

class TimeAnchor {
    private var absoluteTime = TimeAnchorBean()
    private val nanoTime = TimeAnchorBean()
    private var threadTime = TimeAnchorBean()

    fun start() {
        absoluteTime.startTime = System.currentTimeMillis()
        nanoTime.startTime = System.nanoTime()
        threadTime.startTime = SystemClock.currentThreadTimeMillis()
    }

    fun stop() {
        absoluteTime.endTime = System.currentTimeMillis()
        nanoTime.endTime = System.nanoTime()
        threadTime.endTime = SystemClock.currentThreadTimeMillis()
    }

    fun getCostMillis(): Float {
        // Divides the nanosecond difference by one million, so 2,500,000 ns gives 2.5 ms. Unlike
        // getCostTime, the result is not clamped at zero.
        return (nanoTime.endTime - nanoTime.startTime) / 1000000f
    }

    override fun toString(): String {
        return "TimeAnchor(absoluteTime=$absoluteTime, threadTime=$threadTime, nanoTime=$nanoTime)"
    }

    fun copy(): TimeAnchor {
        // Copies the values into fresh beans, so a later start or stop on either anchor leaves the
        // other unchanged.
        val anchor = TimeAnchor()
        anchor.nanoTime.startTime = this.nanoTime.startTime
        anchor.nanoTime.endTime = this.nanoTime.endTime

        anchor.absoluteTime.startTime = this.absoluteTime.startTime
        anchor.absoluteTime.endTime = this.absoluteTime.endTime

        anchor.threadTime.startTime = this.threadTime.startTime
        anchor.threadTime.endTime = this.threadTime.endTime

        return anchor
    }

    class TimeAnchorBean {
        var startTime: Long = 0
        var endTime: Long = 0

        fun getCostTime(): Long {
            // Clamps to 0 when end precedes start, for example when stop has not run yet and
            // endTime is still 0.
            val diff = endTime - startTime
            return if (diff < 0) 0 else diff
        }

        override fun toString(): String {
            return "TimeAnchorBean(" +
                "startTime=$startTime, " +
                "endTime=$endTime," +
                "costTime=${getCostTime()})"
        }


    }
}
