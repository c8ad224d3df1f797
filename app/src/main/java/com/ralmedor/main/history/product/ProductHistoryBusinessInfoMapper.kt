package com.ralmedor.main.history.product

/**
 * Writes the read and notified flags into a record's business info under both key spellings.
 */
object ProductHistoryBusinessInfoMapper {
    fun updateNotificationFlags(
        baseBusinessInfo: Map<String, String>,
        hasRead: Boolean,
        hasNotified: Boolean,
    ): Map<String, String> = baseBusinessInfo + mapOf(
        "hasRead" to hasRead.toString(),
        "has_read" to hasRead.toString(),
        "hasNotified" to hasNotified.toString(),
        "has_notified" to hasNotified.toString(),
    )
}
