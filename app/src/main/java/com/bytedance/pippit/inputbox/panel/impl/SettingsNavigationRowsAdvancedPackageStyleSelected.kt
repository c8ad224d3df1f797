/*
 * Passes the selected package style on to the config's onPackageStyleSelected callback, and does
 * nothing while that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.PackageStyleOption

class SettingsNavigationRowsAdvancedPackageStyleSelected(
    private val config: SettingsPanelConfig,
) : (PackageStyleOption) -> Unit {
    override fun invoke(selected: PackageStyleOption) {
        config.onPackageStyleSelected?.invoke(selected)
    }
}
