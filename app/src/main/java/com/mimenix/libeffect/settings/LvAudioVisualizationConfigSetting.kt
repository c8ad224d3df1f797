/*
 * Declares the settings contract exposing LvAudioVisualizationConfig, marked with the Settings
 * annotation value "common_settings".
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LvAudioVisualizationConfigSetting : IConfigSetting<LvAudioVisualizationConfig> {

    override val config: LvAudioVisualizationConfig
}
