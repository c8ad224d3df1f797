/*
 * Declares the settings contract, under the common_settings group, whose config property the Impl
 * class serves.
 */
package com.mimenix.libmedia.setting.simplayer

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SimplePlayerSurfaceOptSetting : IConfigSetting<SimplePlayerSurfaceOptConfig> {

    override val config: SimplePlayerSurfaceOptConfig
}
