/*
 * Declares the "common_settings" contract exposing a single GalleryCreationOptimizeConfig, served
 * by GalleryCreationOptimizeConfigSettings$$Impl.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings("common_settings")
interface GalleryCreationOptimizeConfigSettings : IConfigSetting<GalleryCreationOptimizeConfig> {

    override val config: GalleryCreationOptimizeConfig
}
