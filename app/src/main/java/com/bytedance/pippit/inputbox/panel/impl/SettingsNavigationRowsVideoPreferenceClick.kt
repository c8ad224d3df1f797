/*
 * Opens the video preference panel. It drops focus and hides the soft keyboard, then gives
 * onOpenVideoPreference a panel config seeded with the current preferences, or with a default
 * VideoPreferenceConfig() when none is held. That panel's change and close events loop back to the
 * same SettingsPanelConfig through the two forwarding handlers.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

class SettingsNavigationRowsVideoPreferenceClick(
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController?,
    private val videoConfig: VideoPreferenceConfig?,
    private val config: SettingsPanelConfig,
) : () -> Unit {
    override fun invoke() {
        // Passing true forces focus off even when the focused node would otherwise keep it.
        manager.clearFocus(true)
        controller?.hide()
        config.onOpenVideoPreference?.invoke(
            VideoPreferencePanelConfig(
                currentConfig = videoConfig ?: VideoPreferenceConfig(),
                onDataChanged = SettingsNavigationRowsVideoPreferenceConfigChanged(config),
                onCloseParent = SettingsNavigationRowsVideoPreferenceCloseParent(config),
            ),
        )
    }
}
