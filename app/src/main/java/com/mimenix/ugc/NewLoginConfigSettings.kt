/*
 * Declares a settings interface, tagged common_settings, exposing one NewLoginConfig through
 * config.
 */
package com.mimenix.ugc

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NewLoginConfigSettings : IConfigSetting<NewLoginConfig> {
    override val config: NewLoginConfig
}
