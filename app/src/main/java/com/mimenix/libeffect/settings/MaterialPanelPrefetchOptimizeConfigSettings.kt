/*
 * Declares the settings contract, tagged with @Settings carrying "common_settings", whose config
 * is served by the $$Impl class.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MaterialPanelPrefetchOptimizeConfigSettings : IConfigSetting<MaterialPanelPrefetchOptimizeConfig> {
    override val config: MaterialPanelPrefetchOptimizeConfig?
}
