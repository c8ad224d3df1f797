/*
 * Declares the common_settings interface whose config property yields a CharacterCreateConfig.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CharacterCreateConfigSettings :
    IConfigSetting<CharacterCreateConfig> {
    override val config: CharacterCreateConfig
}
