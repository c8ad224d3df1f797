/*
 * Exposes UGStrategyDebugStorage's prefer-settings-source flag as the debug-enabled switch.
 */
package com.mimenix.ug.common.strategy.debug

internal object UGStrategyDebugHelper {
    val isDebugEnabled: Boolean
        get() = UGStrategyDebugStorage.isPreferSettingsSource
}
