package com.lemon.clipmonetize.infra.utils

/**
 * 跨平台时间格式化（使用秒时间戳）
 * @param timestamp 秒时间戳
 * @param formatPattern 格式模式（java.text.SimpleDateFormat 格式）
 * @return 格式化后的时间字符串
 */
internal fun formatTimestamp(timestamp: Long, formatPattern: String, locale: String = ""): String {
    // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
    val timestampMillis = timestamp * 1000
    return formatWithPattern(timestampMillis, formatPattern, locale)
}
