/*
 * Declares a settings interface, grouped under common_settings, whose config property yields a
 * PlayerConfig or null.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TtVideoEngineConfig : IConfigSetting<PlayerConfig> {

    override val config: PlayerConfig?
}
