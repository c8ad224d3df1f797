/*
 * Declares the settings contract, tagged common_settings, whose config property supplies a
 * CloneToneAuthenticationConfig.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CloneToneAuthenticationConfigSetting : IConfigSetting<CloneToneAuthenticationConfig> {
    override val config: CloneToneAuthenticationConfig
}
