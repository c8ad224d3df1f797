/*
 * Turns a nullable count into display text, scaling large values to one decimal place.
 */
package com.mimenix.core.utils

fun Long?.formatCount(default: String? = null): String? {
    // Null, zero and negative counts give default, or "0" when default is null.
    return if (this == null || this <= 0) {
        default ?: "0"
    } else when {
        this <= 9999L -> toString() // 万以下的直接显示
        // Example: 123456 / 1000 = 123, then 123 / 10.0 = 12.3 is formatted.
        this <= 99999999L -> getFormattedString(2130904758, (this / 1000).toDouble() / 10) // 一亿以下以万为单位，保留一位小数
        else -> getFormattedString(2130904655, (this / 10000000).toDouble() / 10) // 一亿及以上以亿为单位，保留一位小数
    }
}
