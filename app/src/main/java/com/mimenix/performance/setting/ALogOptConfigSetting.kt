/*
 * Declares a settings interface in the performance_settings group that exposes a nullable
 * ALogOptConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface ALogOptConfigSetting : IConfigSetting<ALogOptConfig> {
    override val config: ALogOptConfig?
}
