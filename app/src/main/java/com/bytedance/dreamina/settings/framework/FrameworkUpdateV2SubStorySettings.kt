/*
 * Declares a settings interface, annotated with common_settings, that exposes one
 * FrameworkUpdateV2SubStoryConfig through IConfigSetting.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubStorySettings : IConfigSetting<FrameworkUpdateV2SubStoryConfig> {
    override val config: FrameworkUpdateV2SubStoryConfig
}
