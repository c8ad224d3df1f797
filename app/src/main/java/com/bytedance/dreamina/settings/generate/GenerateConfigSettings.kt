/*
 * Declares a common_settings settings interface whose config property yields a single typed config
 * value.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface GenerateConfigSettings : IConfigSetting<DreaminaBachDetectConfig> {

    override val config: DreaminaBachDetectConfig
}
