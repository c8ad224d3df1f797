package com.bytedance.dreamina.albumimpl.util

import java.util.Locale

/**
 * Clock-style texts for media times given in milliseconds.
 */
object TimeFormatter {
    /** "mm:ss", with the hours in front once there are any: 75 000 gives "01:15", 3 723 000 gives "1:02:03". */
    fun format(timeMs: Long): String {
        val totalSeconds = timeMs.coerceAtLeast(0L) / 1000L
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /** The length of a video; an unknown length reads "00:00". */
    fun formatDuration(durationMs: Long?): String = format(durationMs ?: 0L)

    /** A player position: "hh:mm:ss" with [showHour], else "mm:ss" with the minutes running past 59. */
    fun formatPlaybackTime(timeMs: Int, showHour: Boolean): String {
        val totalSeconds = timeMs.coerceAtLeast(0) / 1000
        val seconds = totalSeconds % 60
        return if (showHour) {
            String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", totalSeconds / 60, seconds)
        }
    }
}
