package com.bytedance.dreamina.settings.profile

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PersonalPageFollowConfigSettings : IConfigSetting<PersonalPageFollowConfig> {
    /**
     * Returns the value stored under "app_personal_page_follow_config", or a default with enabled
     * set to true.
     */
    override val config: PersonalPageFollowConfig
}
