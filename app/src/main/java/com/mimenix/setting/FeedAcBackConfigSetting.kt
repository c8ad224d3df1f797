/*
 * Declares the settings interface, in the common_settings group, whose config property supplies
 * FeedAcBackConfig.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FeedAcBackConfigSetting : IConfigSetting<FeedAcBackConfig> {
    override val config: FeedAcBackConfig
}
