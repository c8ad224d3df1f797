/*
 * Wraps one purpose option as a no-argument action that reports it to the advanced settings
 * listener.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.BusinessPurposeOption

/**
 * 用途选中回调。
 */
internal class BusinessPurposeSelectedCallback(
    private val config: AdvancedSettingsPanelConfig,
    private val option: BusinessPurposeOption,
) : () -> Unit {
    override fun invoke() {
        // Skipped when no purpose listener is set.
        config.onBusinessPurposeSelected?.invoke(option)
    }
}
