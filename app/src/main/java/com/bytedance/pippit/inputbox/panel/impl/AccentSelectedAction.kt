package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AccentOption

internal class AccentSelectedAction(
    private val onAccentSelected: ((AccentOption) -> Unit)?,
    private val option: AccentOption,
) : () -> Unit {
    constructor(config: SettingsPanelConfig, option: AccentOption) : this(config.onAccentSelected, option)

    constructor(config: AdvancedSettingsPanelConfig, option: AccentOption) : this(config.onAccentSelected, option)

    /**
     * Does nothing when onAccentSelected is null (the advanced settings config always has one).
     */
    override fun invoke() {
        onAccentSelected?.invoke(option)
    }
}
