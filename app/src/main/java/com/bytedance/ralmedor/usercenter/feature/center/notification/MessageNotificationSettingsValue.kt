/*
 * Holds one on/off flag per message notification setting type and maps each enum value to its
 * flag, both for reading and for producing an updated immutable copy; every flag starts enabled.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

data class MessageNotificationSettingsValue(
    val followEnabled: Boolean = true,
    val likeEnabled: Boolean = true,
    val commentEnabled: Boolean = true,
    val remakeEnabled: Boolean = true,
    val continuationEnabled: Boolean = true,
    val creationEnabled: Boolean = true,
    val creationReminderEnabled: Boolean = true,
    val activityEnabled: Boolean = true,
) {

    /**
     * The when is exhaustive over the enum, so a newly added type will not compile until it is
     * mapped here.
     */
    fun isEnabled(type: MessageNotificationSettingType): Boolean {
        return when (type) {
            MessageNotificationSettingType.FOLLOW -> followEnabled
            MessageNotificationSettingType.LIKE -> likeEnabled
            MessageNotificationSettingType.COMMENT -> commentEnabled
            MessageNotificationSettingType.REMAKE -> remakeEnabled
            MessageNotificationSettingType.CONTINUATION -> continuationEnabled
            MessageNotificationSettingType.CREATION -> creationEnabled
            MessageNotificationSettingType.CREATION_REMINDER -> creationReminderEnabled
            MessageNotificationSettingType.ACTIVITY -> activityEnabled
        }
    }

    /**
     * Returns a new value with only the flag for type changed and leaves the receiver unmodified,
     * e.g. withEnabled(LIKE, false) gives likeEnabled false with every other flag as before.
     */
    fun withEnabled(
        type: MessageNotificationSettingType,
        enabled: Boolean,
    ): MessageNotificationSettingsValue {
        // This mapping must stay in step with isEnabled, so a flag written for a type reads back
        // under that same type.
        return when (type) {
            MessageNotificationSettingType.FOLLOW -> copy(followEnabled = enabled)
            MessageNotificationSettingType.LIKE -> copy(likeEnabled = enabled)
            MessageNotificationSettingType.COMMENT -> copy(commentEnabled = enabled)
            MessageNotificationSettingType.REMAKE -> copy(remakeEnabled = enabled)
            MessageNotificationSettingType.CONTINUATION -> copy(continuationEnabled = enabled)
            MessageNotificationSettingType.CREATION -> copy(creationEnabled = enabled)
            MessageNotificationSettingType.CREATION_REMINDER -> copy(creationReminderEnabled = enabled)
            MessageNotificationSettingType.ACTIVITY -> copy(activityEnabled = enabled)
        }
    }
}
