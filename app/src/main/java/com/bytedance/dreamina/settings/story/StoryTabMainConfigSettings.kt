/*
 * Declares the settings contract whose single member returns the current StoryTabMainConfig; its
 * common_settings value matches the prefix of the meta key the implementation uses.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface StoryTabMainConfigSettings : IConfigSetting<StoryTabMainConfig> {
    override val config: StoryTabMainConfig
}
