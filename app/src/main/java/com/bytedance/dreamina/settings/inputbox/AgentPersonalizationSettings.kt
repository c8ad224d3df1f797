/*
 * Declares the common_settings contract exposing one AgentPersonalizationExperimentConfig through
 * the overridden config property.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AgentPersonalizationSettings: IConfigSetting<AgentPersonalizationExperimentConfig> {
    override val config: AgentPersonalizationExperimentConfig
}
