/*
 * Declares the settings entry, in the "performance_settings" group, whose config property supplies
 * a ColdStartInputOptConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface ColdStartInputOptConfigSetting : IConfigSetting<ColdStartInputOptConfig> {
    override val config: ColdStartInputOptConfig
}
