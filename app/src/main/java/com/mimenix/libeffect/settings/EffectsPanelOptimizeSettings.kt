/*
 * Declares the settings interface, annotated with "common_settings", whose config property
 * EffectsPanelOptimizeSettings$$Impl implements.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface EffectsPanelOptimizeSettings : IConfigSetting<EffectsPanelOptimize> {
    override val config: EffectsPanelOptimize?
}
