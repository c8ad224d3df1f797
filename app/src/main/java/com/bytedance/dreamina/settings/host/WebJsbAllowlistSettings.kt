/*
 * Declares the settings contract, annotated with "common_settings", whose config property yields a
 * WebJsbAllowlistConfig.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface WebJsbAllowlistSettings: IConfigSetting<WebJsbAllowlistConfig> {
    override val config: WebJsbAllowlistConfig
}
