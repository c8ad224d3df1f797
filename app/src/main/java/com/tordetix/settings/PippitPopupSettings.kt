/*
 * Declares a settings interface, annotated with common_settings, whose config yields a
 * PippitPopupConfig.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitPopupSettings : IConfigSetting<PippitPopupConfig>{
    override val config: PippitPopupConfig
}
