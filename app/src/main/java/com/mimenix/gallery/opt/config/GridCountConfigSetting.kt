/*
 * Declares a settings interface in the common_settings group whose config value is a
 * GalleryUselessFuncOpt.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GridCountConfigSetting : IConfigSetting<GalleryUselessFuncOpt> {
    override val config: GalleryUselessFuncOpt
}
