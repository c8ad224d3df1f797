/*
 * Declares the settings interface in the "common_settings" group that exposes the explore channel
 * config as its typed config property.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubExploreChannelSettings : IConfigSetting<FrameworkUpdateV2SubExploreChannelConfig> {
    override val config: FrameworkUpdateV2SubExploreChannelConfig
}
