/*
 * Compares two dotted version strings one segment at a time as integers, returning 1, -1 or 0.
 * SupportFeatures uses it to decide which features a client version may use.
 */
package com.bytedance.dreamina.agreement

import byted.tsn.foundation.Math
import byted.tsn.foundation.parseIntOrZero
import byted.tsn.foundation.sizeOf

internal object DAUtils {

    fun compareVersion(a: String, b: String): Int {
        val versions1 = a.split(".")
        val versions2 = b.split(".")

        // 比较每个部分
        for (i in 0 until Math.min(versions1.sizeOf(), versions2.sizeOf())) {
            val part1 = parseIntOrZero(versions1[i])
            val part2 = parseIntOrZero(versions2[i])

            if (part1 > part2) return 1
            if (part1 < part2) return -1
        }

        // Only the segments both strings share are compared, so "3.1" against "3.1.2" returns 0
        // and counts as equal.
        return 0
    }
}
