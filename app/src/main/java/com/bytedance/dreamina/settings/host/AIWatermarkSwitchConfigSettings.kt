/*
 * Declares the accessor for the watermark switch config, registered under the common_settings
 * group through the Settings annotation.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AIWatermarkSwitchConfigSettings: IConfigSetting<AIWatermarkSwitchConfig> {
    override val config: AIWatermarkSwitchConfig?
}
