/*
 * Declares the settings interface, tagged "common_settings", that exposes a MainTabConfig.
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface MainTabSettings : IConfigSetting<MainTabConfig> {
    override val config: MainTabConfig
}
