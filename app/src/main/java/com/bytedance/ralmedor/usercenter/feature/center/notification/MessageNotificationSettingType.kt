package com.bytedance.ralmedor.usercenter.feature.center.notification

/** The message notifications a user can turn on or off, one flag each in the user settings. */
enum class MessageNotificationSettingType {
    FOLLOW,
    LIKE,
    COMMENT,
    REMAKE,
    CONTINUATION,
    CREATION,
    CREATION_REMINDER,
    ACTIVITY,
}
