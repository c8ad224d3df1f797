/*
 * Holds what the history task notification and the history tab icon show, derives the hint text
 * from the task status, and turns the first generate ID into a relay payload for opening the
 * result.
 */
package com.bytedance.pippit.homepageimpl.history

import com.mimenix.core.utils.getString

internal data class HomepageHistoryTaskNotificationUiState(
    val isVisible: Boolean = false,
    val notificationId: Long = 0,
    val text: String = "",
    val coverUrl: String? = null,
    val imageData: String? = null,
    val showFailedCover: Boolean = false,
    val generateIds: List<String> = emptyList(),
    val status: HomepageHistoryTaskNotificationStatus = HomepageHistoryTaskNotificationStatus.UNKNOWN,
    val historyTabHasUnread: Boolean = false,
    val tabIconStatus: String = "normal",
    val tabIconCoverUrl: String? = null,
    val tabIconImageData: String? = null
) {
    val hintText: String
        get() {
            // SUCCESS gets the success string, while every other status, UNKNOWN included, gets
            // the working string; either one falls back to built-in text when the resource
            // resolves blank.
            return when (status) {
                HomepageHistoryTaskNotificationStatus.SUCCESS -> getString(R.string.ai_mirror_success_notification).ifBlank {
                    "结果已保存，点击此处即可查看"
                }
                else -> getString(R.string.ai_mirror_working_notification).ifBlank {
                    "创作进行中，点击此处即可查看"
                }
            }
        }

    fun toRelayPayload(): HomepageHistoryTaskNotificationRelayPayload? {
        // Only the first ID is used, so an empty list or a blank first ID gives null. Conversation
        // detail opens only for exactly one ID: ["a"] gives true, while ["a","b"] gives false.
        return generateIds.firstOrNull()
            ?.takeIf { it.isNotBlank() }
            ?.let {
                HomepageHistoryTaskNotificationRelayPayload(
                    generateId = it,
                    openConversationDetail = generateIds.size == 1,
                    openRecord = false,
                    reportParams = mapOf("enterFrom" to "history_notification")
                )
            }
    }

    companion object
}
