/*
 * Declares the settings interface under the "common_settings" group, exposing a nullable
 * LynxSlideConfig.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxSlideConfigSettings: IConfigSetting<LynxSlideConfig> {
    override val config: LynxSlideConfig?
}
