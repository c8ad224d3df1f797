/*
 * Runs a message notification settings screen as an MVI view model: each intent goes through
 * handleIntent, which either sets the permission flag directly or launches a coroutine on the
 * settings service and copies the result into state. Settings load once when the model is built. A
 * failed load marks them unavailable, which makes update ignore every change. A toggle shows its
 * new value at once and falls back to the earlier value if saving fails.
 */
package com.bytedance.ralmedor.usercenter.feature.center.notification

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.R
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import kotlinx.coroutines.launch

class MessageNotificationSettingsViewModel(
    private val settingService: MessageNotificationSettingService
) : BaseMviViewModel<MessageNotificationSettingsState, MessageNotificationSettingsIntent, MviUiEvent>() {

    /**
     * Queues the first load during construction, so the screen needs no intent of its own to start
     * fetching.
     */
    init {
        sendIntent(MessageNotificationSettingsIntent.Load)
    }

    override fun createInitialState(): MessageNotificationSettingsState {
        return MessageNotificationSettingsState()
    }

    public override fun handleIntent(uiIntent: MessageNotificationSettingsIntent) {
        when (uiIntent) {
            MessageNotificationSettingsIntent.Load ->
                load()

            is MessageNotificationSettingsIntent.Update ->
                update(uiIntent.type, uiIntent.enabled)

            is MessageNotificationSettingsIntent.SystemPermissionChanged ->
                setState { copy(systemPermissionGranted = uiIntent.granted) }
        }
    }

    private fun load() {
        // Clears any earlier error before a retry, so a stale failure message does not stay up
        // while loading.
        setState { copy(isLoading = true, message = null) }
        viewModelScope.launch {
            runCatching {
                settingService.fetchSettings()
            }.onSuccess { value ->
                setState {
                    copy(
                        value = value,
                        isLoading = false,
                        isAvailable = true
                    )
                }
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage(
                    TAG,
                    "load settings failed",
                    throwable
                )
                // Keeps whatever value the state already held; isAvailable false is what stops
                // update from acting on it.
                setState {
                    copy(
                        isLoading = false,
                        isAvailable = false,
                        message = getString(R.string.message_notification_load_failed)
                    )
                }
            }
        }
    }

    private fun update(type: MessageNotificationSettingType, enabled: Boolean) {
        val currentState = currentState()
        // Without a loaded value there is nothing to toggle or roll back, so changes are dropped.
        if (!currentState.isAvailable) {
            return
        }
        // Only one update may be in flight at a time
        if (currentState.savingTypes.isNotEmpty()) {
            return
        }

        // Captured before the state changes, so a failed save can restore exactly what the user
        // saw.
        val previousEnabled = currentState.value.isEnabled(type)
        setState { withSettingEnabled(type, enabled) }
        viewModelScope.launch {
            runCatching {
                settingService.updateSetting(type, enabled)
            }.onSuccess { value ->
                setState {
                    // Replaces the shown value with the one the service returns and clears
                    // savingTypes, which lets the next update through.
                    copy(
                        value = value,
                        savingTypes = emptySet()
                    )
                }
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage(
                    TAG,
                    "update setting failed, type=$type",
                    throwable
                )
                // Roll back to the value shown before the update
                setState {
                    withSettingEnabledAndMessage(
                        type,
                        previousEnabled,
                        getString(R.string.message_notification_update_failed)
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "MessageNotificationSettingsVM"
    }
}
