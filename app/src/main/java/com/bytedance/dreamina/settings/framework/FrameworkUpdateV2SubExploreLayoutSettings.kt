/*
 * Declares the settings interface, marked @Settings, whose config property the $$Impl class
 * resolves from mocks, caches, storage or a default.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubExploreLayoutSettings : IConfigSetting<FrameworkUpdateV2SubExploreLayoutConfig> {

    override val config: FrameworkUpdateV2SubExploreLayoutConfig
}
