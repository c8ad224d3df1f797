/*
 * Holds one homepage interaction notification's state: its request, trailing kind and
 * pending-follow flag.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest

data class HomepageInteractionNotificationUiState(
    val notificationId: Long = 0L,
    val request: HomepageInteractionNotificationRequest? = null,
    val trailing: HomepageInteractionNotificationTrailing = HomepageInteractionNotificationTrailing.NONE,
    val isFollowPending: Boolean = false,
) {
    /**
     * Needs a positive id and a request, so the default state is never displayable.
     */
    val isDisplayable: Boolean
        get() = notificationId > 0L && request != null
}
