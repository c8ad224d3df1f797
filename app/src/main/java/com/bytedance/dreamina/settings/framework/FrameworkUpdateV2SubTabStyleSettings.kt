/*
 * Declares the common_settings-annotated settings interface whose config property yields a
 * FrameworkUpdateV2SubTabConfig.
 */
package com.bytedance.dreamina.settings.framework

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface FrameworkUpdateV2SubTabStyleSettings : IConfigSetting<FrameworkUpdateV2SubTabConfig> {

    override val config: FrameworkUpdateV2SubTabConfig
}
