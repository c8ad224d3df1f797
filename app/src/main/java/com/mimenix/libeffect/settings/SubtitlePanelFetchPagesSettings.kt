/*
 * Settings interface, grouped under common_settings, whose config property yields a
 * SubtitlePanelFetchPages.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SubtitlePanelFetchPagesSettings: IConfigSetting<SubtitlePanelFetchPages> {
    override val config: SubtitlePanelFetchPages
}
