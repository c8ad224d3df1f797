/*
 * Exposes the single FilterPanelOptConfigV2 that FilterPanelOptConfigV2Settings$$Impl resolves
 * under the key filter_panel_optimize_v2.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FilterPanelOptConfigV2Settings : IConfigSetting<FilterPanelOptConfigV2> {
    override val config: FilterPanelOptConfigV2
}
