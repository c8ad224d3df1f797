/*
 * Declares the settings entry, in the "common_settings" group, whose nullable config holds the
 * bitrate limits.
 */
package com.bytedance.dreamina.settings.ve

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface VideoBitrateLimitsSettings : IConfigSetting<VideoBitrateLimitsConfig> {
    override val config: VideoBitrateLimitsConfig?
}
