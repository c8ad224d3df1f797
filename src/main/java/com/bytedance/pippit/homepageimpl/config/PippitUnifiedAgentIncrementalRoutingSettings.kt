package com.bytedance.pippit.homepageimpl.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * Settings values for this interface are kept in the common_settings storage.
 */
@Settings(storageKey = "common_settings")
interface PippitUnifiedAgentIncrementalRoutingSettings : IConfigSetting<PippitUnifiedAgentIncrementalRoutingConfig> {
    fun getConfig(): PippitUnifiedAgentIncrementalRoutingConfig
}
