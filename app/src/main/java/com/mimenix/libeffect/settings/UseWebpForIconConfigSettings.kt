/*
 * Declares the common_settings entry that exposes UseWebpForIconConfig as the config property of
 * IConfigSetting.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UseWebpForIconConfigSettings : IConfigSetting<UseWebpForIconConfig> {
    override val config: UseWebpForIconConfig
}
