/*
 * Declares the common_settings entry whose config may be null, implemented by
 * ShortDramaCoCreationConfigSettings$$Impl.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ShortDramaCoCreationConfigSettings : IConfigSetting<ShortDramaCoCreationConfig> {
    override val config: ShortDramaCoCreationConfig?
}
