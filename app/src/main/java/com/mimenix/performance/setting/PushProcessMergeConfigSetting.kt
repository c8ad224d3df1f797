/*
 * Declares a settings interface, registered under performance_settings, that exposes a nullable
 * PushProcessMergeConfig value.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface PushProcessMergeConfigSetting : IConfigSetting<PushProcessMergeConfig> {
    override val config: PushProcessMergeConfig?
}
