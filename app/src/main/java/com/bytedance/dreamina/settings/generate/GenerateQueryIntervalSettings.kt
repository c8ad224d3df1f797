/*
 * Declares the settings contract whose implementation returns a VideoGenerateResultQueryInterval
 * as its config value.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface GenerateQueryIntervalSettings : IConfigSetting<VideoGenerateResultQueryInterval> {
    override val config: VideoGenerateResultQueryInterval
}
