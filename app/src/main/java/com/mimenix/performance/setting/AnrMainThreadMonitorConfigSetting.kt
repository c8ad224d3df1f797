/*
 * Exposes the ANR main-thread monitor config as a settings property; the $$Impl class in this
 * package implements it.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface AnrMainThreadMonitorConfigSetting : IConfigSetting<AnrMainThreadMonitorConfig> {
    override val config: AnrMainThreadMonitorConfig
}
