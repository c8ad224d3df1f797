/*
 * Declares a "common_settings" settings contract exposing a StoryTagConfig through config.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface StoryAITagConfig : IConfigSetting<StoryTagConfig> {
    override val config: StoryTagConfig
}
