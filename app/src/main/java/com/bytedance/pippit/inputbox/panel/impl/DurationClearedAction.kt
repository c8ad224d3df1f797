/*
 * Calls the settings config's duration-cleared callback when invoked and does nothing if it is
 * null.
 */
package com.bytedance.pippit.inputbox.panel.impl

private class DurationClearedAction(
    private val config: SettingsPanelConfig,
) : () -> Unit {
    override fun invoke() {
        config.onDurationCleared?.invoke()
    }
}
