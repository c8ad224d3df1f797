/*
 * Declares the settings interface exposing a nullable GalleryBitmapConfig, implemented by
 * GalleryBitmapConfigSetting$$Impl.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GalleryBitmapConfigSetting: IConfigSetting<GalleryBitmapConfig> {
  override val config: GalleryBitmapConfig?
}
