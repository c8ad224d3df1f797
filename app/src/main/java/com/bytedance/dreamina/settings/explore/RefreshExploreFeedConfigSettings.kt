/*
 * Declares the settings contract that exposes a RefreshExploreFeedConfig;
 * RefreshExploreFeedConfigSettings$$Impl implements it.
 */
package com.bytedance.dreamina.settings.explore

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a="common_settings")
interface RefreshExploreFeedConfigSettings : IConfigSetting<RefreshExploreFeedConfig> {
    override val config: RefreshExploreFeedConfig
}
