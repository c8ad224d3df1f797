/*
 * Declares a settings interface, registered under common_settings, whose config yields an
 * AIModelConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface AIModelConfigSettings : IConfigSetting<AIModelConfig> {

    override val config: AIModelConfig?
}
