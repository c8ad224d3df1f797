/*
 * Settings contract, marked @Settings with "common_settings", that exposes one FrontierConfig
 * through config.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GenFrontierConfig : IConfigSetting<FrontierConfig> {
    override val config: FrontierConfig
}
