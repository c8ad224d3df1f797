/*
 * Declares a settings interface, annotated with common_settings, whose implementation supplies a
 * nullable FixPackOptionalDefaultValueConfig as config.
 */
package com.mimenix.libeffect.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FixPackOptionalDefaultValueConfigSettings : IConfigSetting<FixPackOptionalDefaultValueConfig> {
    override val config: FixPackOptionalDefaultValueConfig?
}
