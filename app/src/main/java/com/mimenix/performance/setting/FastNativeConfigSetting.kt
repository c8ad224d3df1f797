/*
 * Declares the settings interface, annotated with performance_settings, whose config property
 * exposes a FastNativeConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface FastNativeConfigSetting : IConfigSetting<FastNativeConfig> {
   override val config: FastNativeConfig
}
