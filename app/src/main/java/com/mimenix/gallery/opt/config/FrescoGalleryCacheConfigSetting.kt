/*
 * Declares the settings interface, stored under "common_settings", whose single value is the
 * gallery cache config.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface FrescoGalleryCacheConfigSetting : IConfigSetting<FrescoGalleryCacheConfig> {
    override val config: FrescoGalleryCacheConfig
}
