/*
 * Declares the typed setting in the "performance_settings" group; its config property yields a
 * LagOptQ4V3Config.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LagOptQ4V3ConfigSetting : IConfigSetting<LagOptQ4V3Config> {
    override val config: LagOptQ4V3Config
}
