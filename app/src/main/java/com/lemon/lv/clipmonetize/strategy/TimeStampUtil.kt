/*
 * Treats timestamps below 1e12 as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms; null or
 * non-positive values return the fallback.
 */
package com.lemon.lv.clipmonetize.strategy

object TimeStampUtil {

    fun normalizeToMillis(timestamp: Long?, fallback: Long): Long {
        if (timestamp == null || timestamp <= 0L) return fallback
        return if (timestamp < 1_000_000_000_000L) {
            timestamp * 1000L
        } else {
            timestamp
        }
    }
}
