package com.mimenix.gallery.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AIShortsEntranceConfigSetting : IConfigSetting<AIShortsEntranceConfig> {
    /**
     * Parsed from the ai_shorts_ab entry in the common_settings group.
     */
    override val config: AIShortsEntranceConfig
}
