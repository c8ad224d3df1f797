/*
 * Long extensions for millisecond durations and timestamps.
 */
package com.mimenix.core.utils

import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

fun Long.formatDuration(): String {
    // Rounds up to whole seconds, so 61,001 ms gives 62 s and "01:02". Minutes are not capped, so
    // one hour prints "60:00".
    val sec = ceil(this.toDouble() / 1000).toLong()
    return String.format(Locale.ENGLISH, "%02d:%02d", sec / 60, sec % 60)
}

fun Long.isSameDay(another: Long): Boolean {
    // Both instants use the default time zone, so two timestamps can fall on the same day in one
    // zone and not in another.
    val oriDate = Calendar.getInstance().apply {
        timeInMillis = this@isSameDay
    }
    val anotherDate = Calendar.getInstance().apply {
        timeInMillis = another
    }
    return oriDate.get(Calendar.YEAR) == anotherDate.get(Calendar.YEAR) &&
            oriDate.get(Calendar.MONTH) == anotherDate.get(Calendar.MONTH) &&
            oriDate.get(Calendar.DAY_OF_MONTH) == anotherDate.get(Calendar.DAY_OF_MONTH)
}
