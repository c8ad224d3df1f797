/*
 * Forwards a picked language to the config's onLanguageSelected callback; a null callback means
 * nothing happens.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.LanguageOption

class SettingsNavigationRowsAdvancedLanguageSelected(
    private val config: SettingsPanelConfig,
) : (LanguageOption) -> Unit {
    override fun invoke(lang: LanguageOption) {
        config.onLanguageSelected?.invoke(lang)
    }
}
