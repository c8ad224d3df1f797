/*
 * Runs the config's onCloseParent callback for the video panel; null means no-op.
 */
package com.bytedance.pippit.inputbox.panel.impl

class SettingsNavigationRowsVideoPreferenceCloseParent(
    private val config: SettingsPanelConfig,
) : () -> Unit {
    override fun invoke() {
        config.onCloseParent?.invoke()
    }
}
