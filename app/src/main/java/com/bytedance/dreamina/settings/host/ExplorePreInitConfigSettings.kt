/*
 * Declares the common_settings entry, marked with @Settings, whose config property yields an
 * ExplorePreInitConfig.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ExplorePreInitConfigSettings : IConfigSetting<ExplorePreInitConfig> {
    override val config: ExplorePreInitConfig
}
