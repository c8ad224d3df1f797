/*
 * Declares the settings contract that supplies one FrameworkUpdateV2Config, grouped under
 * "common_settings" by its annotation.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameWorkUpdateV2AbConfigSettings : IConfigSetting<FrameworkUpdateV2Config> {
    override val config: FrameworkUpdateV2Config
}
