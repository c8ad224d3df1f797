/*
 * Turns byte counts into one-decimal sizes in powers of 1024, and epoch-millisecond timestamps
 * into local date-time text, falling back to fixed text on negative sizes or errors.
 */
package com.bytedance.ralmedor.diskcleanimpl.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件大小格式化工具
 */
fun Long.formatFileSize(): String {
    return when {
        this < 0 -> "未知"
        this >= 1024 * 1024 * 1024 -> String.format("%.1f GB", this.toFloat() / (1024 * 1024 * 1024))
        this >= 1024 * 1024 -> String.format("%.1f MB", this.toFloat() / (1024 * 1024))
        // For example, 1536 becomes 1.5 KB; values under 1024 show raw bytes.
        this >= 1024 -> String.format("%.1f KB", this.toFloat() / 1024)
        else -> "$this B"
    }
}

/**
 * 时间戳格式化
 */
fun Long.formatTimestamp(): String {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        dateFormat.format(Date(this))
    } catch (e: Exception) {
        "未知时间"
    }
}
