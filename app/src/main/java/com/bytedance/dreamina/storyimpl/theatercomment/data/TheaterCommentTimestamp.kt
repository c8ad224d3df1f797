/*
 * Turns a comment's creation time into a relative label or a date. Ages up to a week get relative
 * labels. Older times get a month-day date within the current year and a full date otherwise.
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance through ThreadLocal.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object TheaterCommentTimestamp {
    private val SAME_YEAR_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = createSameYearFormat()

        fun createSameYearFormat(): SimpleDateFormat {
            return SimpleDateFormat("MM-dd", Locale.US)
        }
    }

    private val CROSS_YEAR_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat = createCrossYearFormat()

        fun createCrossYearFormat(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd", Locale.US)
        }
    }

    fun normalizeToSeconds(value: Long): Long {
        var normalized = value
        // Divides by 1000 until the value is at most 1e10, so seconds, millis or micros all end as
        // seconds; for example, 1.7e15 becomes 1.7e12 and then 1.7e9.
        while (normalized > 10_000_000_000L) {
            normalized /= 1_000L
        }
        return normalized
    }

    private fun isSameYear(createdAtMillis: Long, nowMillis: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = createdAtMillis
        val createdYear = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = nowMillis
        return createdYear == calendar.get(Calendar.YEAR)
    }

    fun formatRelativeTime(createdAtMillis: Long, nowMillis: Long? = null): String {
        // The date branches use the raw createdAtMillis, so callers must pass milliseconds for
        // dates to format correctly.
        val createdAt = normalizeToSeconds(createdAtMillis / 1000L)
        val now = normalizeToSeconds((nowMillis ?: System.currentTimeMillis()) / 1000L)
        // Timestamps in the future clamp to 0 and fall into the first bucket.
        val diff = (now - createdAt).coerceAtLeast(0L)
        return when {
            // Buckets by whole seconds: for example, a diff of 7,200 gives 2 in the hours label,
            // and 100,000 lands in the one-day bucket.
            diff <= 120L -> "刚刚"
            diff < 3_600L -> "${diff / 60L}分钟前"
            diff < 86_400L -> "${diff / 3_600L}小时前"
            diff < 172_800L -> "昨天"
            diff < 604_800L -> "${diff / 86_400L}天前"
            // Beyond a week, the year comparison uses the device's default calendar and time zone.
            isSameYear(createdAtMillis, nowMillis ?: System.currentTimeMillis()) ->
                SAME_YEAR_FORMAT.get().format(Date(createdAtMillis))
            else -> CROSS_YEAR_FORMAT.get().format(Date(createdAtMillis))
        }
    }
}
