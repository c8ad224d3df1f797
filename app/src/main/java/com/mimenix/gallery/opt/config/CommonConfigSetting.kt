/*
 * Declares the settings contract exposing a GalleryCommonConfig as config under the
 * common_settings group.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CommonConfigSetting : IConfigSetting<GalleryCommonConfig> {
    override val config: GalleryCommonConfig
}
