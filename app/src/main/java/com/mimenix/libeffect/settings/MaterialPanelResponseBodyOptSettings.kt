/*
 * Declares the settings contract, annotated with common_settings, whose config property supplies
 * the MaterialPanelResponseBodyOptMap.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MaterialPanelResponseBodyOptSettings : IConfigSetting<MaterialPanelResponseBodyOptMap> {
    override val config: MaterialPanelResponseBodyOptMap
}
