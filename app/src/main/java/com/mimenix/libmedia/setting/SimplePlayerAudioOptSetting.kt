/*
 * Declares the settings contract that supplies a SimplePlayerAudioOptConfig under the
 * common_settings group.
 */
package com.mimenix.libmedia.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SimplePlayerAudioOptSetting : IConfigSetting<SimplePlayerAudioOptConfig> {
    override val config: SimplePlayerAudioOptConfig
}
