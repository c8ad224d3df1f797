package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.LanguageOption

internal class LanguageSelectedAction(
    private val onLanguageSelected: ((LanguageOption) -> Unit)?,
    private val option: LanguageOption,
) : () -> Unit {
    constructor(config: SettingsPanelConfig, option: LanguageOption) : this(config.onLanguageSelected, option)

    constructor(config: AdvancedSettingsPanelConfig, option: LanguageOption) : this(config.onLanguageSelected, option)

    /**
     * Does nothing when onLanguageSelected is null (the advanced settings config always has one).
     */
    override fun invoke() {
        onLanguageSelected?.invoke(option)
    }
}
