/*
 * Declares the performance_settings entry whose config value is an AOTOptConfig, exposed through
 * IConfigSetting.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface AOTOptConfigSetting : IConfigSetting<AOTOptConfig> {
    override val config: AOTOptConfig?
}
