/*
 * Declares the common_settings-annotated settings interface whose config property yields a
 * GalleryPagedConfig.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GalleryPagedConfigSetting : IConfigSetting<GalleryPagedConfig>{
    override val config: GalleryPagedConfig
}
