/*
 * Declares a Settings-annotated IConfigSetting whose one member is a nullable
 * RemixTheaterVideoPlayerCropConfig value, read through the config property.
 */
package com.tordetix.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface RemixTheaterVideoPlayerCropConfigSettings :
    IConfigSetting<RemixTheaterVideoPlayerCropConfig> {

    override val config: RemixTheaterVideoPlayerCropConfig?
}
