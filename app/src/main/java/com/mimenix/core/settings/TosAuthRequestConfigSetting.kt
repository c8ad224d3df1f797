/*
 * Declares a settings interface, grouped under "common_settings", that exposes a nullable
 * TosAuthRequestConfig through IConfigSetting.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface TosAuthRequestConfigSetting : IConfigSetting<TosAuthRequestConfig> {
    override val config: TosAuthRequestConfig?
}
