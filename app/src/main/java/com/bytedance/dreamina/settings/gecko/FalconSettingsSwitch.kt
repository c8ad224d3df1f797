/*
 * Declares the settings contract that exposes one FalconConfig through the config property.
 */
package com.bytedance.dreamina.settings.gecko

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FalconSettingsSwitch : IConfigSetting<FalconConfig> {
    override val config: FalconConfig
}
