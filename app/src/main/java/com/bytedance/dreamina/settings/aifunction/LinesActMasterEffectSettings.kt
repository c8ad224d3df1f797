/*
 * Declares the settings contract exposing one LinesActMasterEffectConfig, in the common_settings
 * group.
 */
package com.bytedance.dreamina.settings.aifunction

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LinesActMasterEffectSettings : IConfigSetting<LinesActMasterEffectConfig> {
    override val config: LinesActMasterEffectConfig
}
