/*
 * Declares the settings contract whose config property yields a StoryPlayerConfig under the
 * common_settings group.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface StoryPlayerConfigSettings: IConfigSetting<StoryPlayerConfig> {

    override val config: StoryPlayerConfig
}
