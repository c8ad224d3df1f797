/*
 * Pure reducers that set one type's flag through withEnabled on a copied state and differ only in
 * how savingTypes and message are reset.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

/**
 * Replaces savingTypes instead of adding to it, so any other type already listed is dropped;
 * message is cleared.
 */
internal fun MessageNotificationSettingsState.withSettingEnabled(
    type: MessageNotificationSettingType,
    enabled: Boolean,
): MessageNotificationSettingsState =
    copy(
        value = value.withEnabled(type, enabled),
        savingTypes = setOf(type),
        message = null,
    )

/**
 * Empties savingTypes and stores the given message alongside the flag change.
 */
internal fun MessageNotificationSettingsState.withSettingEnabledAndMessage(
    type: MessageNotificationSettingType,
    enabled: Boolean,
    message: String,
): MessageNotificationSettingsState =
    copy(
        value = value.withEnabled(type, enabled),
        savingTypes = emptySet(),
        message = message,
    )
