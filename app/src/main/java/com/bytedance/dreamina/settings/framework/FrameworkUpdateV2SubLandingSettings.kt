/*
 * Declares the landing setting under common_settings; its config property yields a
 * FrameworkUpdateV2SubLandingConfig.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
public interface FrameworkUpdateV2SubLandingSettings: IConfigSetting<FrameworkUpdateV2SubLandingConfig> {
    override val config: FrameworkUpdateV2SubLandingConfig
}
