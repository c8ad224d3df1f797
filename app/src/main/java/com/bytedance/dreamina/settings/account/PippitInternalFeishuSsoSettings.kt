/*
 * Declares the settings contract whose config yields PippitInternalFeishuSsoConfig, under the
 * common_settings annotation that the Impl key prefix matches.
 */
package com.bytedance.dreamina.settings.account

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
    a = "common_settings"
)
interface PippitInternalFeishuSsoSettings : IConfigSetting<PippitInternalFeishuSsoConfig> {
    override val config: PippitInternalFeishuSsoConfig
}
