/*
 * Forwards a picked accent to the config's onAccentSelected callback; nothing happens when that
 * callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AccentOption

class SettingsNavigationRowsAdvancedAccentSelected(
    private val config: SettingsPanelConfig,
) : (AccentOption) -> Unit {
    override fun invoke(acc: AccentOption) {
        config.onAccentSelected?.invoke(acc)
    }
}
