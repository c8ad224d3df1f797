/*
 * Declares the settings entry under the "performance_settings" group that supplies a
 * LagOptQ4Config, implemented by the Impl class.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "performance_settings")
interface LagOptQ4ConfigSetting : IConfigSetting<LagOptQ4Config> {
    override val config: LagOptQ4Config

}
