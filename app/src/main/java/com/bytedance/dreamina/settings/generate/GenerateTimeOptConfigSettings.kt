/*
 * Declares the settings contract whose config property yields a GenerateTimeOptConfig or null,
 * tagged with @Settings naming common_settings.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface GenerateTimeOptConfigSettings : IConfigSetting<GenerateTimeOptConfig> {
    override val config: GenerateTimeOptConfig?
}
