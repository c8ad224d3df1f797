package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.LanguageOption

private class LanguageSelectedAction(
    private val config: SettingsPanelConfig,
    private val option: LanguageOption,
) : () -> Unit {
    /**
     * Does nothing when onLanguageSelected is null.
     */
    override fun invoke() {
        config.onLanguageSelected?.invoke(option)
    }
}
