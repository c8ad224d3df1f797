/*
 * Declares a common_settings settings interface that exposes LargeImageDisplayConfig as its config
 * property.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LargeImageDisplayConfigSettings : IConfigSetting<LargeImageDisplayConfig> {
   override val config: LargeImageDisplayConfig
}
