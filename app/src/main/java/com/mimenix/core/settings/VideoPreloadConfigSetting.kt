/*
 * Declares the contract exposing a nullable VideoPreloadConfig, annotated with the common_settings
 * name.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
        a = "common_settings"
)
interface VideoPreloadConfigSetting : IConfigSetting<VideoPreloadConfig> {
    override val config: VideoPreloadConfig?
}
