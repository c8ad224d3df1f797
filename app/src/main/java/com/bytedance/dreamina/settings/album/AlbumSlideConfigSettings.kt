/*
 * Declares the contract whose config property exposes the album slide settings, registered under
 * the common_settings annotation value.
 */
package com.bytedance.dreamina.settings.album

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface AlbumSlideConfigSettings : IConfigSetting<AlbumSlideConfig> {
    override val config: AlbumSlideConfig?
}
