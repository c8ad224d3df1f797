/*
 * Declares the setting whose config property yields a nullable CrashOptConfig, tagged with
 * "performance_settings".
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface CrashOptConfigSetting : IConfigSetting<CrashOptConfig> {
    override val config: CrashOptConfig?
}
