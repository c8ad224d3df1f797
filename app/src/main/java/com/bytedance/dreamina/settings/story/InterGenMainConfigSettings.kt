/*
 * Declares a settings interface, tagged "common_settings", whose nullable config property yields
 * an InterGenMainConfig.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface InterGenMainConfigSettings: IConfigSetting<InterGenMainConfig> {

    override val config: InterGenMainConfig?
}
