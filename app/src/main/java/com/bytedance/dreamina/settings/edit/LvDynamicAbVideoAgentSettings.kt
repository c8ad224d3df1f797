/*
 * Declares a settings interface, grouped under common_settings, whose config property exposes an
 * LvDynamicAbVideoAgentConfig.
 */
package com.bytedance.dreamina.settings.edit

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LvDynamicAbVideoAgentSettings : IConfigSetting<LvDynamicAbVideoAgentConfig> {
    override val config: LvDynamicAbVideoAgentConfig
}
