/*
 * Three-way override: inherit the default, set an explicit value, or explicitly unset it.
 */
package com.bytedance.pippit.inputbox.marketing

sealed class MarketingSettingOverride {
    object Inherit : MarketingSettingOverride()

    data class Explicit(val value: Any) : MarketingSettingOverride()

    object ExplicitUnset : MarketingSettingOverride()
}
