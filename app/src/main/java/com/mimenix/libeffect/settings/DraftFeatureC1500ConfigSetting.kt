/*
 * Declares the settings contract whose config getter DraftFeatureC1500ConfigSetting$$Impl
 * implements, tagged with the "common_settings" annotation value.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DraftFeatureC1500ConfigSetting : IConfigSetting<DraftFeatureC1500Config> {
    override val config: DraftFeatureC1500Config?
}
