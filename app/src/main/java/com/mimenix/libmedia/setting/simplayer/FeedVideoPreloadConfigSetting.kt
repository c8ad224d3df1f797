/*
 * Declares the common_settings interface whose config property exposes a
 * LynxFeedVideoPreloadConfig.
 */
package com.mimenix.libmedia.setting.simplayer

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface FeedVideoPreloadConfigSetting: IConfigSetting<LynxFeedVideoPreloadConfig> {
    override val config: LynxFeedVideoPreloadConfig

}
