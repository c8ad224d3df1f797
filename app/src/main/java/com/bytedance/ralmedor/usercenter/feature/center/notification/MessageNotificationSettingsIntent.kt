/*
 * Intents for the notification settings screen: a load request, a per-type toggle carrying the
 * wanted flag, and a change in system notification permission.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

import com.mimenix.ui.mvi.MviUiIntent

sealed interface MessageNotificationSettingsIntent : MviUiIntent {
    object Load : MessageNotificationSettingsIntent
    data class Update(
        val type: MessageNotificationSettingType,
        val enabled: Boolean,
    ) : MessageNotificationSettingsIntent

    data class SystemPermissionChanged(val granted: Boolean) : MessageNotificationSettingsIntent
}
