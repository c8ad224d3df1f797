/*
 * A settings interface tagged common_settings whose only member overrides config with the
 * NativeUnifiedAgentEmbedConfig type.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeUnifiedAgentEmbedSettings : IConfigSetting<NativeUnifiedAgentEmbedConfig> {
    override val config: NativeUnifiedAgentEmbedConfig
}
