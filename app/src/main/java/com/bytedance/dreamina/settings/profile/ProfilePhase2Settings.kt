/*
 * Declares the settings interface that its annotation ties to common_settings;
 * ProfilePhase2Assignment reads its config property.
 */
package com.bytedance.dreamina.settings.profile

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings", c = "common_settings")
interface ProfilePhase2Settings : IConfigSetting<ProfilePhase2Config> {
    override val config: ProfilePhase2Config
}
