/*
 * Declares the settings contract that exposes a UnifiedAgentComposerConfig, registered under
 * "common_settings" through the @Settings annotation.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UnifiedAgentComposerSettings : IConfigSetting<UnifiedAgentComposerConfig> {
  override val config: UnifiedAgentComposerConfig
}
