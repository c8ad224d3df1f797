/*
 * Declares the settings contract exposing one VideoUploadExperimentConfig, annotated @Settings
 * with "common_settings".
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface VideoUploadExperimentSettings : IConfigSetting<VideoUploadExperimentConfig> {
    override val config: VideoUploadExperimentConfig
}
