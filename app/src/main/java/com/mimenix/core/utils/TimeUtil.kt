package com.mimenix.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Time texts. */
object TimeUtil {
    /** The device's time zone id, e.g. "Asia/Shanghai". */
    @JvmStatic
    fun getUserZone(): String = TimeZone.getDefault().id

    /** A media duration as m:ss, or h:mm:ss from one hour on. */
    @JvmStatic
    fun formatTimeMedia(durationMs: Long): String {
        val totalSeconds = (durationMs.coerceAtLeast(0L) + 500) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    /** [millis] as a date text in [pattern]. */
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
