/*
 * Wraps one package style option as a no-argument action that reports it to the advanced settings
 * listener, if one is set.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.PackageStyleOption

/**
 * 套装风格选中。
 */
internal class PackageStyleSelectedCallback(
    private val config: AdvancedSettingsPanelConfig,
    private val option: PackageStyleOption,
) : () -> Unit {
    override fun invoke() {
        config.onPackageStyleSelected?.invoke(option)
    }
}
