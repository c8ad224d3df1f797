/*
 * Declares a settings interface, annotated @Settings with "common_settings", exposing a
 * FilterPanelOptimize config.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FilterPanelOptimizeSettings : IConfigSetting<FilterPanelOptimize> {

    override val config: FilterPanelOptimize
}
