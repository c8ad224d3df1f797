/*
 * Declares the common_settings interface that exposes a nullable MusicLoadOptimizationABConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface MusicLoadOptimizationABConfigSetting : IConfigSetting<MusicLoadOptimizationABConfig> {
    override val config: MusicLoadOptimizationABConfig?
}
