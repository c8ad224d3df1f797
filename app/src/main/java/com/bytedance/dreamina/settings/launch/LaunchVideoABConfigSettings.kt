/*
 * Declares a nullable LaunchVideoABConfig config setting, tagged @Settings with "common_settings";
 * LaunchVideoABConfigSettings$$Impl implements it.
 */
package com.bytedance.dreamina.settings.launch

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LaunchVideoABConfigSettings : IConfigSetting<LaunchVideoABConfig> {

    override val config: LaunchVideoABConfig?
}
