/*
 * Declares a common_settings setting whose config property yields the weak network config.
 */
package com.bytedance.dreamina.settings.network

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface WeakNetworkSetting : IConfigSetting<WeakNetworkConfig> {
    override val config: WeakNetworkConfig
}
