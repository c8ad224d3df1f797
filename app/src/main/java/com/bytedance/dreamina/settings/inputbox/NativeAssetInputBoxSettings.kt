/*
 * Declares the settings contract whose single property is the NativeAssetInputBoxConfig read from
 * common settings.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface NativeAssetInputBoxSettings : IConfigSetting<NativeAssetInputBoxConfig> {
    override val config: NativeAssetInputBoxConfig
}
