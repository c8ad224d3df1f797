/*
 * Declares a settings interface in the common_settings group whose config property yields a
 * DynamicTextConfig.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface DynamicTextConfigSettings : IConfigSetting<DynamicTextConfig> {
    override val config: DynamicTextConfig
}
