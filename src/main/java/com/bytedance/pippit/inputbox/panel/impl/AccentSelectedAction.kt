package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AccentOption

private class AccentSelectedAction(
    private val config: SettingsPanelConfig,
    private val option: AccentOption,
) : () -> Unit {
    /**
     * Does nothing when onAccentSelected is null.
     */
    override fun invoke() {
        config.onAccentSelected?.invoke(option)
    }
}
