/*
 * Declares the annotated settings interface whose config property supplies a GalleryFastConfig
 * value.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GalleryFastConfigSetting : IConfigSetting<GalleryFastConfig> {

    override val config: GalleryFastConfig
}
