/*
 * Declares a "common_settings" settings contract whose config property returns a
 * ShortDramaNavTitleConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ShortDramaNavTitleSettings : IConfigSetting<ShortDramaNavTitleConfig> {
    override val config: ShortDramaNavTitleConfig
}
