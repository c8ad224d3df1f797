/*
 * Declares the settings contract whose implementation returns a FreeSymbolConfig as its config
 * value.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface GeneratePromptFreeSymbolConfigSetting : IConfigSetting<FreeSymbolConfig> {
    override val config: FreeSymbolConfig
}
