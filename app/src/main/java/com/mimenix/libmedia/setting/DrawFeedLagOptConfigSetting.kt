/*
 * Declares the settings interface, under the group "performance_settings", whose config property
 * yields a DrawFeedLagOptConfig.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface DrawFeedLagOptConfigSetting : IConfigSetting<DrawFeedLagOptConfig> {
    override val config: DrawFeedLagOptConfig
}
