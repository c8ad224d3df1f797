/*
 * Declares a settings interface in the common_settings group whose config property yields a
 * PlayerOptConfig.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PlayerOptConfigSetting : IConfigSetting<PlayerOptConfig> {
    override val config: PlayerOptConfig
}
