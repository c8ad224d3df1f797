/*
 * Declares the settings contract that exposes one BmfConfig value, registered in the
 * common_settings group.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * bmf配置
 */
@Settings(a = "common_settings")
interface StoryBmfConfig : IConfigSetting<BmfConfig> {
    override val config: BmfConfig
}
