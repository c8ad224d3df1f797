/*
 * Declares the ImportLiveConfig accessor that ImportLiveConfigSetting$$Impl backs with storage and
 * caches.
 */
package com.mimenix.gallery.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ImportLiveConfigSetting : IConfigSetting<ImportLiveConfig> {
    override val config: ImportLiveConfig
}
