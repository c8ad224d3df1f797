/*
 * Declares the setting contract whose config property yields an AccessDeepSeekConfig, annotated
 * with @Settings(a = "common_settings").
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AccessDeepSeekConfigSetting : IConfigSetting<AccessDeepSeekConfig> {

    override val config: AccessDeepSeekConfig
}
