/*
 * Declares the settings interface, marked with @Settings(a = "common_settings"), whose config
 * property yields a VideoMediaOptimizeConfig.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface VideoMediaOptimizeConfigSettings: IConfigSetting<VideoMediaOptimizeConfig> {

    override val config: VideoMediaOptimizeConfig

}
