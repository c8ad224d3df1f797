/*
 * Declares the settings contract, annotated with common_settings, that exposes a nullable
 * OptLoadingBugsConfig.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface OptLoadingBugsConfigSettings : IConfigSetting<OptLoadingBugsConfig> {
    override val config: OptLoadingBugsConfig?
}
