/*
 * Declares a settings interface, tagged @Settings(a = "common_settings"), whose config yields a
 * PippitUploadAlbumConfig.
 */
package com.mimenix.media

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitUploadFileGuessSettings: IConfigSetting<PippitUploadAlbumConfig> {
    override val config: PippitUploadAlbumConfig
}
