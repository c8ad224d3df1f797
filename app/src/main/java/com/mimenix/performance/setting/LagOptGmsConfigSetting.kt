/*
 * Declares the accessor for a nullable LagOptGmsConfig, grouped under performance_settings;
 * LagOptGmsConfigSetting$$Impl implements it.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LagOptGmsConfigSetting : IConfigSetting<LagOptGmsConfig> {
    override val config: LagOptGmsConfig?
}
