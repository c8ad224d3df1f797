/*
 * Declares a settings contract in the performance_settings group whose config property yields a
 * MainThreadVerifyClassConfig.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface MainThreadVerifyClassConfigSetting :
    IConfigSetting<MainThreadVerifyClassConfig> {
    override val config: MainThreadVerifyClassConfig
}
