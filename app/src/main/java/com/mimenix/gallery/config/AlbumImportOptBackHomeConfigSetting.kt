/*
 * Declares a setting in the common_settings group whose config property yields an
 * AlbumImportOptBackHomeConfig or null.
 */
package com.mimenix.gallery.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AlbumImportOptBackHomeConfigSetting : IConfigSetting<AlbumImportOptBackHomeConfig> {
    override val config: AlbumImportOptBackHomeConfig?
}
