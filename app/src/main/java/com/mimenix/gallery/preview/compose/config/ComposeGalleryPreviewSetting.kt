/*
 * Declares the settings contract for the "common_settings" group and exposes the preview config as
 * a typed property.
 */
package com.mimenix.gallery.preview.compose.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface ComposeGalleryPreviewSetting : IConfigSetting<ComposeGalleryPreviewConfig> {
  override val config: ComposeGalleryPreviewConfig
}
