/*
 * Wraps the settings-row chevron in one shared lambda with no parameters.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable

object ComposableSingletonsSettingsRowKt {
    @JvmField
    val settingsRowContent: @Composable () -> Unit = {
        SettingsRowChevron()
    }
}
