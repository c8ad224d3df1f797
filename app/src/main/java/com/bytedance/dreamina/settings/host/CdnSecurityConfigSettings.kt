/*
 * Declares the settings interface, in the common_settings group, whose config property yields a
 * CdnSecurityConfig.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface CdnSecurityConfigSettings : IConfigSetting<CdnSecurityConfig> {
    override val config: CdnSecurityConfig
}
