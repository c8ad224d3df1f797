/*
 * Wraps a millisecond timestamp in a single Long, treating zero or negative values as unset; any
 * duration involving an unset point comes out as -1.
 */
package com.bytedance.android.sdk.bdticketguard.init

internal inline class TimePoint private constructor(val value: Long) {
    override fun toString(): String = "TimePoint(value=$value)"

    fun isValid(): Boolean = value > 0

    // 两个时间点都有效时返回从当前点到 end 的毫秒差，否则返回 -1
    fun durationBetween(end: TimePoint): Long =
        if (isValid() && end.isValid()) end.value - value else -1L

    companion object {
        val UNSET = TimePoint(0L)

        fun now(): TimePoint = TimePoint(System.currentTimeMillis())

        fun of(value: Long): TimePoint = TimePoint(value)
    }
}
