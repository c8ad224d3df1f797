/*
 * Declares the settings interface, stored under common_settings, that yields the FirstFrameConfig.
 */
package com.mimenix.gallery.opt.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(storageKey = "common_settings")
interface FirstFrameConfigSetting: IConfigSetting<FirstFrameConfig> {

    override val config: FirstFrameConfig?
}
