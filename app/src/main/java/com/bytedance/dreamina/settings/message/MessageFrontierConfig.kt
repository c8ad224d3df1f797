/*
 * Declares a settings interface in the "common_settings" group that exposes the current
 * FrontierConfig as config.
 */
package com.bytedance.dreamina.settings.message

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface MessageFrontierConfig : IConfigSetting<FrontierConfig> {
    override val config: FrontierConfig?
}
