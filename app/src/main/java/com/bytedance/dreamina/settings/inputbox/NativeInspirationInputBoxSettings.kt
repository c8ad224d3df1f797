/*
 * Declares the settings interface, registered under common_settings, whose config property yields
 * a NativeInspirationInputBoxConfig.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeInspirationInputBoxSettings: IConfigSetting<NativeInspirationInputBoxConfig> {
    override val config: NativeInspirationInputBoxConfig
}
