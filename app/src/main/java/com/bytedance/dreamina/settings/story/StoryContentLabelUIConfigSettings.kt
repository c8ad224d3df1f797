/*
 * Declares a settings interface in the "common_settings" group whose config property yields a
 * StoryContentLabelUIConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface StoryContentLabelUIConfigSettings : IConfigSetting<StoryContentLabelUIConfig> {

    override val config: StoryContentLabelUIConfig
}
