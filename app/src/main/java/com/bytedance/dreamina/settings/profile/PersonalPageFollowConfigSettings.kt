package com.bytedance.dreamina.settings.profile

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting
import com.mimenix.config.obtainConfig

@Settings(a = "common_settings")
interface PersonalPageFollowConfigSettings : IConfigSetting<PersonalPageFollowConfig> {
    /**
     * Returns the value stored under "app_personal_page_follow_config", or a default with enabled
     * set to true.
     */
    override val config: PersonalPageFollowConfig
}


fun isFollowEnabled(): Boolean {
    val default = PersonalPageFollowConfig().enabled
    // Any failure while loading the setting falls back to the config's own default.
    return runCatching {
        obtainConfig(PersonalPageFollowConfigSettings::class).enabled
    }.getOrDefault(default)
}
