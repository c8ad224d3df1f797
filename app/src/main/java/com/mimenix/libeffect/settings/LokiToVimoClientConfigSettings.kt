/*
 * Declares the settings contract for LokiToVimoClientConfig, with common_settings in its Settings
 * annotation.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LokiToVimoClientConfigSettings : IConfigSetting<LokiToVimoClientConfig> {
    override val config: LokiToVimoClientConfig
}
