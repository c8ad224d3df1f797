/*
 * Declares the settings contract whose config property returns a UgcPublishTechConfig, annotated
 * @Settings with "common_settings".
 */
package com.bytedance.dreamina.settings.publish

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UgcPublishTechConfigSetting : IConfigSetting<UgcPublishTechConfig> {
    override val config: UgcPublishTechConfig
}
