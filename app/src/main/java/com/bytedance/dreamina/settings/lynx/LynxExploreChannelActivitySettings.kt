/*
 * Settings contract in the common_settings group whose single config property yields a nullable
 * LynxExploreChannelActivityConfig.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface LynxExploreChannelActivitySettings : IConfigSetting<LynxExploreChannelActivityConfig> {
    override val config: LynxExploreChannelActivityConfig?
}
