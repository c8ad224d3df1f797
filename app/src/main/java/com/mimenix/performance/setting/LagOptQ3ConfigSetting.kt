/*
 * Declares a "performance_settings" group setting whose config property yields a LagOptQ3Config.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LagOptQ3ConfigSetting : IConfigSetting<LagOptQ3Config> {

    override val config: LagOptQ3Config

}
