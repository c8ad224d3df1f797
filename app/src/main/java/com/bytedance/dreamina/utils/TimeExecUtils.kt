/*
 * Formats a duration in thousandths of a second as "mm:ss", or "hh:mm:ss" from one hour up. An
 * optional trailing " / " lets the caller append a total.
 */
package com.bytedance.dreamina.utils

object TimeExecUtils {

    private fun StringBuilder.appendTwoDigits(value: Int) {
        // The value is padded only; 100 hours or more prints three digits.
        if (value < 10) {
            append('0')
        }
        append(value)
    }

    fun formatDuration(
        duration: Int,
        hasTotalDuration: Boolean,
        isRoundUp: Boolean = false
    ): String {
        // The value rounds up only when there is a remainder. 3725400 gives 3726 seconds and
        // "01:02:06"; without isRoundUp it gives 3725 seconds and "01:02:05".
        val durationIfSec = if (isRoundUp) {
            duration / 1000 + if (duration % 1000 > 0) 1 else 0
        } else {
            duration / 1000
        }
        return buildString {
            if (durationIfSec >= 3600) {
                appendTwoDigits(durationIfSec / 3600)
                append(':')
                appendTwoDigits(durationIfSec % 3600 / 60)
            } else {
                appendTwoDigits(durationIfSec / 60)
            }
            append(':')
            appendTwoDigits(durationIfSec % 60)
            // 显示总时长
            if (hasTotalDuration) {
                append(" / ")
            }
        }
    }

    /** [formatDuration] under the name the seekbar delegates call. */
    fun formatTime(duration: Int, hasTotalDuration: Boolean): String = formatDuration(duration, hasTotalDuration)

}
