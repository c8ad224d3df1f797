/*
 * Groups the environment-related developer rows under one heading. The heading is fetched through
 * getString each time title is read. createChildren returns a new list of nine row instances in a
 * fixed order, unless changeQuickRedirect and PatchProxy.a supply a replacement list. The group
 * itself stores nothing, so its key and value are both empty.
 */
package com.bytedance.dreamina.developer.config.env

import com.bytedance.dreamina.developer.config.debug.ABSettingMockConfig
import com.bytedance.dreamina.developer.config.debug.HelpCenterConfig
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.BaseConfig
import com.mimenix.libdeveloper.nativesettings.config.ConfigGroup

class EnvironmentGroup : ConfigGroup() {
    override val title: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28056)
                if (result.a) {
                    return result.b as String
                }
            }
            return getString(2130905165)
        }

    @Suppress("UNCHECKED_CAST")
    override fun createChildren(): List<BaseConfig> {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 28058)
            if (result.a) {
                return result.b as List<BaseConfig>
            }
        }
        // Each call builds fresh instances, and the list order is the order of the rows within the
        // group. A new row must be added here at the position it should take.
        return listOf(
            LaneConfig(),
            PPEConfig(),
            BOEConfig(),
            GeckoDebugConfig(),
            GeckoLaneConfig(),
            ABSettingMockConfig(),
            HelpCenterConfig(),
            EffectDebugConfig(),
            EffectModelDebugConfig()
        )
    }

    override val key: String
        get() = ""


    override val value: String
        get() = ""

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
