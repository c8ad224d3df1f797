/*
 * Declares the common_settings settings interface whose config property yields an
 * InputBoxNewUIConfig, implemented by InputBoxNewUISettings$$Impl.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InputBoxNewUISettings : IConfigSetting<InputBoxNewUIConfig> {
    override val config: InputBoxNewUIConfig
}
