/*
 * Forwards each changed video preference to the config's onVideoPreferenceChanged callback, and
 * does nothing while that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig

class SettingsNavigationRowsVideoPreferenceConfigChanged(
    private val config: SettingsPanelConfig,
) : (VideoPreferenceConfig) -> Unit {
    override fun invoke(newConfig: VideoPreferenceConfig) {
        config.onVideoPreferenceChanged?.invoke(newConfig)
    }
}
