/*
 * Declares the contract whose config property yields a VipSwitchConfig, annotated as part of
 * common_settings.
 */
package com.bytedance.dreamina.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DynamicVipSwitchConfig : IConfigSetting<VipSwitchConfig> {
    override val config: VipSwitchConfig?
}
