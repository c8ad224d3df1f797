/*
 * Immutable MVI UI state for the message notification settings screen, wrapping the toggle values
 * with status flags.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

import com.mimenix.ui.mvi.MviUiState

/**
 * Defaults: still loading, unavailable, nothing saving, no message, permission granted.
 */
data class MessageNotificationSettingsState(
    val value: MessageNotificationSettingsValue = MessageNotificationSettingsValue(),
    val isLoading: Boolean = true,
    val isAvailable: Boolean = false,
    val savingTypes: Set<MessageNotificationSettingType> = emptySet(),
    val message: String? = null,
    val systemPermissionGranted: Boolean = true,
) : MviUiState
