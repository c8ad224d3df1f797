/*
 * Settings interface that exposes one RemoteLandingTabConfig through config, tagged with @Settings
 * carrying "common_settings".
 */
package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface RemoteLandingTabSettings : IConfigSetting<RemoteLandingTabConfig> {

    override val config: RemoteLandingTabConfig
}
