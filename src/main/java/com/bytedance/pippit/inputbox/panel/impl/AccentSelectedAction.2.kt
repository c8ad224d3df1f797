package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AccentOption
import kotlin.jvm.functions.Function0

internal class AccentSelectedAction(
    private val config: AdvancedSettingsPanelConfig,
    private val option: AccentOption,
) : Function0<Unit> {
    /**
     * Calls onAccentSelected directly, with no null check on the callback.
     */
    override fun invoke() {
        config.onAccentSelected(option)
    }
}
