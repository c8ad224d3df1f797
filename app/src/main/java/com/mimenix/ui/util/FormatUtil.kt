/*
 * Formats a duration as "mm:ss" from 60 seconds up, or as seconds with one decimal below that.
 */
package com.mimenix.ui.util

import java.util.Locale
import kotlin.math.roundToInt

object FormatUtil {

    fun formatDuration(duration: Long): String {
        // The Long division by 1000 drops the remainder before the Float division, so 90,500,000
        // gives 90.5 seconds.
        val seconds = duration / 1000 / 1000f
        return if (seconds >= 60) {
            val minutes = seconds / 60
            // Below 20 minutes the seconds are truncated, so 59.9 shows as 59.
            var s = (seconds % 60).toInt()
            var m = minutes
            // 20 分钟以上时秒数四舍五入，满 60 秒进位到分钟
            if (m >= 20) {
                s = (seconds % 60).roundToInt()
                // Rounding can reach 60: 1259.6 seconds gives m of about 20.99 and s = 60, which
                // becomes m about 21.99 and s = 0, printed "21:00".
                if (s >= 60) {
                    m++
                    s %= 60
                }
            }
            String.format(Locale.ENGLISH, "%02d:%02d", m.toInt(), s)
        } else {
            String.format(Locale.ENGLISH, "%.1fs", seconds)
        }
    }
}
