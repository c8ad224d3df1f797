/*
 * Declares the settings contract whose config returns MaterialPanelLoadOptV3, tagged with the
 * annotation value "common_settings".
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MaterialPanelLoadOptV3Settings : IConfigSetting<MaterialPanelLoadOptV3> {
    override val config: MaterialPanelLoadOptV3
}
