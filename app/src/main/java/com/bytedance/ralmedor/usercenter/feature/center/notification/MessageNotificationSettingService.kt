/*
 * Suspending contract that reads every message notification setting or changes one type, with each
 * call returning a whole settings value.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

interface MessageNotificationSettingService {
    suspend fun fetchSettings(): MessageNotificationSettingsValue
    suspend fun updateSetting(
        type: MessageNotificationSettingType,
        enabled: Boolean,
    ): MessageNotificationSettingsValue
}
