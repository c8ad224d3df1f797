/*
 * Declares the TouristConfig settings accessor, annotated with common_settings, that
 * TouristConfigSetting$$Impl implements.
 */
package com.bytedance.dreamina.settings.account

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TouristConfigSetting : IConfigSetting<TouristConfig> {
    override val config: TouristConfig?
    }
