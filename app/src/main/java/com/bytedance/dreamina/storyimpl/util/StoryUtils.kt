/*
 * Formats counts for display, switching to a localized ten-thousand unit at 10000. formatCount
 * rounds to one decimal, while formatCountWithUnit truncates, caps large values at 999 units plus
 * a plus sign, and shows a zero title for zero or negative counts.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getString
import java.util.Locale
import kotlin.ranges.coerceAtLeast

object StoryUtils {

    // 格式化数量
    fun formatCount(count: Long): String {
        return when {
            // 超过 1 万转换为万为单位
            count >= 10000 -> {
                val value = count / 10000.0
                // Locale.ROOT keeps '.' as the separator so removeSuffix works: 12345 gives
                // 1.2345, printed as 1.2, and 19999 rounds to 2.0, which is trimmed to 2.
                if (value % 1.0 == 0.0) {
                    // 整数时不显示小数点
                    "${value.toInt()}${getString(R.string.dreamina_ten_thousand)}"
                } else {
                    // 显示一位小数
                    "%.1f".format(Locale.ROOT, value).removeSuffix(".0") + getString(R.string.dreamina_ten_thousand)
                }
            }
            // 否则直接显示原始数字
            else -> count.toString()
        }
    }

    /** formatCountWithZeroTitle in the call form some callers use. */
    fun formatCount(count: Long, zeroTitle: String): String = formatCountWithZeroTitle(count, zeroTitle)

    fun formatCountWithZeroTitle(count: Long, zeroTitle: String): String {
        val tenThousand = getString(R.string.dreamina_ten_thousand)
        return formatCountWithUnit(count, zeroTitle, tenThousand)
    }

    fun formatCountWithUnit(count: Long, zeroTitle: String, tenThousandUnit: String): String {
        var value = zeroTitle
        val count = count.coerceAtLeast(0)
        if (count > 0) {
            if (count >= 9990000) {
                value = "999${tenThousandUnit}+"
            } else if (count < 10000) {
                value = count.toString()
            } else {
                // This truncates rather than rounds: 19999 gives singleDigit 19 and prints 1.9,
                // and 9989999 gives 998.9, the largest value below the 999+ cap.
                val singleDigit = count / 1000
                value = "${singleDigit / 10}.${singleDigit % 10}${tenThousandUnit}"
            }
        }
        return value
    }
}
