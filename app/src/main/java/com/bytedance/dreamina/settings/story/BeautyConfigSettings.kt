/*
 * Declares the settings interface under common_settings that exposes a nullable BeautyConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface BeautyConfigSettings: IConfigSetting<BeautyConfig> {
    override val config: BeautyConfig?
}
