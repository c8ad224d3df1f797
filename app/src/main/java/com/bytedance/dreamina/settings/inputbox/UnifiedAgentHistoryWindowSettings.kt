/*
 * Declares the settings contract exposing a nullable UnifiedAgentHistoryWindowConfig, annotated
 * with the common_settings value.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UnifiedAgentHistoryWindowSettings : IConfigSetting<UnifiedAgentHistoryWindowConfig> {
    override val config: UnifiedAgentHistoryWindowConfig?
}
