/*
 * Wraps the page config under the JSON key personalized_recommendation_config and is the IConfig
 * type returned by the settings interface; create() builds one holding all page defaults.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PersonalizedRecommendationConfig(
    @SerializedName("personalized_recommendation_config")
    val pageConfig: PersonalizedRecommendationPageConfig
        = PersonalizedRecommendationPageConfig()
): IConfig<PersonalizedRecommendationConfig> {

    override fun create(): PersonalizedRecommendationConfig {
        return PersonalizedRecommendationConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
