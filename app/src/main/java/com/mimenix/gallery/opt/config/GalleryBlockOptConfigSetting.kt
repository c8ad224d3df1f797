/*
 * Declares the one-property settings interface, tagged "common_settings", that the generated
 * implementation fulfils.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GalleryBlockOptConfigSetting : IConfigSetting<GalleryBlockOptConfig> {
    override val config: GalleryBlockOptConfig
}
