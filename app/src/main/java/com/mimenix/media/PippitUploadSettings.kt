/*
 * Declares the settings contract that exposes the upload configuration in the common_settings
 * group.
 */
package com.mimenix.media

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PippitUploadSettings : IConfigSetting<PippitUploadConfig> {
    override val config: PippitUploadConfig
}
