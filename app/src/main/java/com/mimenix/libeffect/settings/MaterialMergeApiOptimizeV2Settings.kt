/*
 * Declares the settings entry, grouped under "common_settings", whose config property yields a
 * MaterialMergeApiOptimizeV2 or null.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MaterialMergeApiOptimizeV2Settings : IConfigSetting<MaterialMergeApiOptimizeV2> {
    override val config: MaterialMergeApiOptimizeV2?
}
