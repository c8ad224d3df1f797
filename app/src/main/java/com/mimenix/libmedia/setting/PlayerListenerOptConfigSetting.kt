/*
 * Declares the settings interface exposing a nullable PlayerListenerOptConfig, grouped under
 * performance_settings.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface PlayerListenerOptConfigSetting : IConfigSetting<PlayerListenerOptConfig> {

    override val config: PlayerListenerOptConfig?
}
