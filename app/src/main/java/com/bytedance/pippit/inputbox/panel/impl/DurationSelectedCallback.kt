/*
 * Wraps one duration option as a no-argument action for the settings panel's duration listener,
 * skipped when that listener is unset.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.DurationOption

internal class DurationSelectedCallback(
    private val config: SettingsPanelConfig,
    private val option: DurationOption,
) : () -> Unit {
    override fun invoke() {
        config.onDurationSelected?.invoke(option)
    }
}
