/*
 * Declares the performance_settings group setting whose config property yields a
 * JitCompilerConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface JitCompilerConfigSetting : IConfigSetting<JitCompilerConfig> {
    override val config: JitCompilerConfig
}
