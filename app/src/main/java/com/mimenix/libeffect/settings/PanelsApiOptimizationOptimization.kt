/*
 * Declares the common_settings entry whose config supplies the OptimizeApiPanels value.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PanelsApiOptimizationOptimization : IConfigSetting<OptimizeApiPanels> {
    override val config: OptimizeApiPanels
}
