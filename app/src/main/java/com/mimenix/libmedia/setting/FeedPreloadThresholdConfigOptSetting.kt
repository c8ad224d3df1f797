/*
 * Declares a settings interface, grouped under common_settings, whose config property supplies a
 * FeedPreloadThresholdConfig.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FeedPreloadThresholdConfigOptSetting : IConfigSetting<FeedPreloadThresholdConfig> {
    override val config: FeedPreloadThresholdConfig
}
