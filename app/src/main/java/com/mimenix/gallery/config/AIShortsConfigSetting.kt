/*
 * Declares the settings contract whose config property yields an AIShortsConfig, grouped under
 * common_settings.
 */
package com.mimenix.gallery.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AIShortsConfigSetting : IConfigSetting<AIShortsConfig> {
    override val config: AIShortsConfig?
}
