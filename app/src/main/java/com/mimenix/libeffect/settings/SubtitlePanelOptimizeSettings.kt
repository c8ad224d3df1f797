/*
 * Declares a settings interface, annotated with "common_settings", whose only member is the
 * SubtitlePanelOptimize config.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SubtitlePanelOptimizeSettings : IConfigSetting<SubtitlePanelOptimize> {
    override val config: SubtitlePanelOptimize
}
