/*
 * Declares the settings contract whose config yields MaterialMergeApiOptimizeV1, tagged with
 * Settings a = "common_settings".
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface MaterialMergeApiOptimizeV1Settings : IConfigSetting<MaterialMergeApiOptimizeV1> {
    override val config: MaterialMergeApiOptimizeV1?
}
