/*
 * Declares the hard-decode setting in the common_settings group, read through config as a nullable
 * DecodeConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PlayerOptionHardDecodeConfig : IConfigSetting<DecodeConfig> {
    override val config: DecodeConfig?
}
