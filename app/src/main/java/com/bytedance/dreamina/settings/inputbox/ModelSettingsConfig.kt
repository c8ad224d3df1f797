/*
 * Declares a settings contract in the common_settings group that exposes one ModelConfig value.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ModelSettingsConfig : IConfigSetting<ModelConfig> {

    override val config: ModelConfig
}
