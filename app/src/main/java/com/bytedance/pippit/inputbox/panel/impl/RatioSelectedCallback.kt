/*
 * Wraps one ratio option as a no-argument action for the settings panel's ratio listener, skipped
 * when that listener is unset.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.RatioOption

internal class RatioSelectedCallback(
    private val config: SettingsPanelConfig,
    private val option: RatioOption,
) : () -> Unit {
    override fun invoke() {
        config.onRatioSelected?.invoke(option)
    }
}
