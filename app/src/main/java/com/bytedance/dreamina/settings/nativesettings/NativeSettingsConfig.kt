/*
 * Settings interface annotated "common_settings" that exposes a nullable SettingsConfig,
 * implemented by NativeSettingsConfig$$Impl.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeSettingsConfig : IConfigSetting<SettingsConfig> {

    override val config: SettingsConfig?
}
