/*
 * Declares the "common_settings" group interface that exposes a single
 * MarketingAgentExperimentConfig value.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MarketingAgentExperimentSettings : IConfigSetting<MarketingAgentExperimentConfig> {
    override val config: MarketingAgentExperimentConfig
}
