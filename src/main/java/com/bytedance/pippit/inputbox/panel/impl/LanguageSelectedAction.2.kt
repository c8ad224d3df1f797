package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.LanguageOption
import kotlin.jvm.functions.Function0

internal class LanguageSelectedAction(
    private val config: AdvancedSettingsPanelConfig,
    private val option: LanguageOption,
) : Function0<Unit> {
    /**
     * Calls onLanguageSelected directly, with no null check on the callback.
     */
    override fun invoke() {
        config.onLanguageSelected(option)
    }
}
