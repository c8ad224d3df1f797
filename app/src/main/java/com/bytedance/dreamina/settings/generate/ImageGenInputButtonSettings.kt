/*
 * Declares a settings accessor in the common_settings group whose config property yields an
 * ImageGenInputButtonConfig.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImageGenInputButtonSettings : IConfigSetting<ImageGenInputButtonConfig> {
    override val config: ImageGenInputButtonConfig
}
