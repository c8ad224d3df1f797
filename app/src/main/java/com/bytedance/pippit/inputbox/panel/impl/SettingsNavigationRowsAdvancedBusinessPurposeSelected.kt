/*
 * Passes a chosen business purpose on to the config's onBusinessPurposeSelected callback, and does
 * nothing while that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.BusinessPurposeOption

class SettingsNavigationRowsAdvancedBusinessPurposeSelected(
    private val config: SettingsPanelConfig,
) : (BusinessPurposeOption) -> Unit {
    override fun invoke(purpose: BusinessPurposeOption) {
        config.onBusinessPurposeSelected?.invoke(purpose)
    }
}
