/*
 * Declares the settings contract that yields one LowDeviceOptConfig, annotated with the
 * "performance_settings" name.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LowDeviceOptConfigSetting : IConfigSetting<LowDeviceOptConfig> {
    override val config: LowDeviceOptConfig
}
