package com.bytedance.ralmedor.usercenter.feature.center.notification

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

// Settings missing from the server response count as enabled.
internal fun UserSettings.toSettingsValue() = MessageNotificationSettingsValue(
    followNotificationEnabled = followNotificationEnabled ?: true,
    likeNotificationEnabled = likeNotificationEnabled ?: true,
    commentNotificationEnabled = commentNotificationEnabled ?: true,
    remakeNotificationEnabled = remakeNotificationEnabled ?: true,
    continuationNotificationEnabled = continuationNotificationEnabled ?: true,
    creationNotificationEnabled = creationNotificationEnabled ?: true,
    creationReminderNotificationEnabled = creationReminderNotificationEnabled ?: true,
    activityNotificationEnabled = activityNotificationEnabled ?: true,
)
