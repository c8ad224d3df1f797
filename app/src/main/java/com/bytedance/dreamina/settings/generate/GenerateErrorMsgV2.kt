/*
 * Declares a common_settings interface whose config property yields a single OptionsConfig value.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GenerateErrorMsgV2 : IConfigSetting<OptionsConfig> {
    override val config: OptionsConfig
}
