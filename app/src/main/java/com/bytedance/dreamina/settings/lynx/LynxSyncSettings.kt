/*
 * Declares the settings contract that exposes a LynxSyncSettingConfig as config, tagged with the
 * Settings annotation using common_settings.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxSyncSettings: IConfigSetting<LynxSyncSettingConfig> {

    override val config: LynxSyncSettingConfig
}
