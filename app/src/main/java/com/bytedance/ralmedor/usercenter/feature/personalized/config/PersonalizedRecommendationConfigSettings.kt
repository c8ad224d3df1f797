/*
 * Declares a Settings-annotated entry, tagged common_settings, whose config property supplies
 * PersonalizedRecommendationConfig.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface PersonalizedRecommendationConfigSettings : IConfigSetting<PersonalizedRecommendationConfig> {
    override val config: PersonalizedRecommendationConfig
}
