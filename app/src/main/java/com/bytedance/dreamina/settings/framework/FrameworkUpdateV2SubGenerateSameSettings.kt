/*
 * Declares the settings contract under common_settings whose config property yields a
 * FrameworkUpdateV2SubGenerateSameConfig, implemented by the $$Impl class.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubGenerateSameSettings: IConfigSetting<FrameworkUpdateV2SubGenerateSameConfig> {
    override val config: FrameworkUpdateV2SubGenerateSameConfig
}
