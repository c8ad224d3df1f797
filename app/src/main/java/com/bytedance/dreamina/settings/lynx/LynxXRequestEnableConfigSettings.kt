/*
 * Declares the settings contract whose config is a LynxXRequestEnableConfig, tagged with the
 * Settings annotation using common_settings.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxXRequestEnableConfigSettings: IConfigSetting<LynxXRequestEnableConfig> {

    override val config: LynxXRequestEnableConfig
}
