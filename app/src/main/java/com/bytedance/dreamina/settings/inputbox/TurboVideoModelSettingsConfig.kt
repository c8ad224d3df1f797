/*
 * Declares the settings interface whose config property supplies a TurboVideoModelConfig;
 * TurboVideoModelSettingsConfig$$Impl implements it.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TurboVideoModelSettingsConfig : IConfigSetting<TurboVideoModelConfig> {
    override val config: TurboVideoModelConfig
}
