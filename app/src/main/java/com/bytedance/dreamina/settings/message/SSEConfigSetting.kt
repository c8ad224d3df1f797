/*
 * Declares the settings interface that exposes a single SSE configuration value under the common
 * settings group.
 */
package com.bytedance.dreamina.settings.message

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface SSEConfigSetting: IConfigSetting<SSESettingConfig> {

    override val config: SSESettingConfig
}
