/*
 * Declares the performance_settings interface whose config property the $$Impl class serves.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface GCOptConfigSetting : IConfigSetting<GCOptConfig> {
    override val config: GCOptConfig
}
