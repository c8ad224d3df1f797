/*
 * Holds a package style option and, when invoked, passes it to config's onPackageStyleSelected
 * callback, doing nothing if that callback is null.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.PackageStyleOption
import kotlin.jvm.functions.Function0

internal class PackageStyleSelectedAction(
    private val config: SettingsPanelConfig,
    private val option: PackageStyleOption,
) : Function0<Unit> {
    override fun invoke() {
        config.onPackageStyleSelected?.invoke(option)
    }
}
