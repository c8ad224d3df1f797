/*
 * Holds one generate task's notification data keyed by generateId, with defaults that describe an
 * empty record.
 */
package com.bytedance.pippit.homepageimpl.history

internal data class HomepageHistoryTaskNotificationRecord(
    val generateId: String,
    val status: HomepageHistoryTaskNotificationStatus = HomepageHistoryTaskNotificationStatus.UNKNOWN,
    val text: String = "",
    val coverUrl: String? = null,
    val imageData: String? = null,
    val updatedAt: Long = 0L,
) {
    /**
     * True when any of text, cover URL or image data is non-blank, or the status is known, so a
     * record with only default values is false.
     */
    val isDisplayable: Boolean
        get() = text.isNotBlank() ||
            !coverUrl.isNullOrBlank() ||
            !imageData.isNullOrBlank() ||
            status != HomepageHistoryTaskNotificationStatus.UNKNOWN
}
