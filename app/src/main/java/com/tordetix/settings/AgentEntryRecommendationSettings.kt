/*
 * Settings contract that exposes AgentEntryRecommendationConfig under the common_settings storage
 * key.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface AgentEntryRecommendationSettings : IConfigSetting<AgentEntryRecommendationConfig> {
    override val config: AgentEntryRecommendationConfig
}
