/*
 * Data class mapping the JSON field allow_ai_gen to allowAiGen, false by default; create and
 * interceptor only call the IConfig defaults.
 */
package com.bytedance.dreamina.settings.account

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class TouristConfig(
    @SerializedName("allow_ai_gen")
    val allowAiGen: Boolean = false
) : IConfig<TouristConfig> {

    override fun create(): TouristConfig {
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
