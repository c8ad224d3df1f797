/*
 * Declares the settings interface exposing the drama feed first-screen cache AB config; the Impl
 * class resolves and updates it.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface DramaFeedFirstScreenCacheAbSettings : IConfigSetting<DramaFeedFirstScreenCacheAbConfig> {
    override val config: DramaFeedFirstScreenCacheAbConfig
}
