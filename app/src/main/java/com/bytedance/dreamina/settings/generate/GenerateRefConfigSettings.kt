/*
 * Declares the settings interface for GenerateRefConfig, grouped under the common_settings
 * annotation.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GenerateRefConfigSettings : IConfigSetting<GenerateRefConfig> {
    override val config: GenerateRefConfig
}
