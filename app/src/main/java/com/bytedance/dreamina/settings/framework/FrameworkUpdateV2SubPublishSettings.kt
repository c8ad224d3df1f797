/*
 * Declares the common_settings contract whose config property yields a
 * FrameworkUpdateV2SubPublishConfig, implemented by the $$Impl class.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubPublishSettings : IConfigSetting<FrameworkUpdateV2SubPublishConfig> {
    override val config: FrameworkUpdateV2SubPublishConfig
}
