/*
 * Declares the settings contract exposing one StoryContentLabelConfig value, registered in the
 * common_settings group.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * 推荐功能配置
 */
@Settings(a = "common_settings")
interface StoryContentLabelConfigSettings : IConfigSetting<StoryContentLabelConfig> {
    override val config: StoryContentLabelConfig
}
