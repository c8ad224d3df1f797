package com.bytedance.ralmedor.usercenter.feature.center.notification

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

// Settings missing from the server response count as enabled.
internal fun UserSettings.toSettingsValue() = MessageNotificationSettingsValue(
    followEnabled = followNotificationEnabled ?: true,
    likeEnabled = likeNotificationEnabled ?: true,
    commentEnabled = commentNotificationEnabled ?: true,
    remakeEnabled = remakeNotificationEnabled ?: true,
    continuationEnabled = continuationNotificationEnabled ?: true,
    creationEnabled = creationNotificationEnabled ?: true,
    creationReminderEnabled = creationReminderNotificationEnabled ?: true,
    activityEnabled = activityNotificationEnabled ?: true,
)
