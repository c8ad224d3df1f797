/*
 * Declares the common_settings contract whose config property yields a UnifiedAgentModeConfig,
 * implemented by UnifiedAgentModeSettings$$Impl.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UnifiedAgentModeSettings : IConfigSetting<UnifiedAgentModeConfig> {

    override val config: UnifiedAgentModeConfig
}
