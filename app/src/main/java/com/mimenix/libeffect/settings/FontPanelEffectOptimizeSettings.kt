/*
 * Exposes a nullable FontPanelEffectOptimize config, which FontPanelEffectOptimizeSettings$$Impl
 * resolves from the font_panel_effect_optimize stored JSON.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FontPanelEffectOptimizeSettings: IConfigSetting<FontPanelEffectOptimize> {

    override val config: FontPanelEffectOptimize?
}
