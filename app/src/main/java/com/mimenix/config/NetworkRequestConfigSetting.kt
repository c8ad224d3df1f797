/*
 * Declares a settings interface, tagged "common_settings", whose config property yields a
 * NetworkRequestConfig.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface NetworkRequestConfigSetting : IConfigSetting<NetworkRequestConfig> {

    override val config: NetworkRequestConfig

}
