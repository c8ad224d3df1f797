package com.bytedance.rts.foundation

import java.util.Calendar

/** The runtime's Date, as JavaScript's: milliseconds since the epoch, local-time fields. */
class Date(private val time: Double = System.currentTimeMillis().toDouble()) {
    constructor(time: Long) : this(time.toDouble())

    private val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = this@Date.time.toLong() }

    fun getTime(): Double = time

    /** The full year, as getFullYear gives it. */
    fun getYear(): Int = calendar.get(Calendar.YEAR)

    /** The month, 0 for January. */
    fun getMonth(): Int = calendar.get(Calendar.MONTH)

    fun getDate(): Int = calendar.get(Calendar.DAY_OF_MONTH)

    companion object {
        fun now(): Double = System.currentTimeMillis().toDouble()
    }
}
