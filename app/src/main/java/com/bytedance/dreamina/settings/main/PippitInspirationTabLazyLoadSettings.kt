/*
 * Declares the settings contract in the common_settings group, exposing a single
 * PippitInspirationTabLazyLoadConfig value.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitInspirationTabLazyLoadSettings : IConfigSetting<PippitInspirationTabLazyLoadConfig> {
    override val config: PippitInspirationTabLazyLoadConfig
}
