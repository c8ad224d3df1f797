package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * Read from the "common_settings" group. The implementation falls back to a default instance
 * instead of returning null.
 */
@Settings(a = "common_settings")
interface PippitShareAwemeConfigSettings : IConfigSetting<PippitShareAwemeConfig> {
    override val config: PippitShareAwemeConfig
}
