/*
 * Declares the setting exposing a JVMMemoryTempOptConfig; its @Settings value plus full name form
 * the Impl's metaInfo key.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface JVMMemoryTempOptConfigSetting : IConfigSetting<JVMMemoryTempOptConfig> {
    override val config: JVMMemoryTempOptConfig
}
