/*
 * Declares the common_settings entry whose config getter HelpCenterAbSettings$$Impl implements.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface HelpCenterAbSettings : IConfigSetting<HelpCenterAbConfig> {
    override val config: HelpCenterAbConfig?
}
