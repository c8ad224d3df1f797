/*
 * Holds the questionnaire settings that Gson fills from login_loading_timeout and feel_good_token;
 * since every parameter has a default, the no-argument constructor keeps 300 and the preset token
 * for absent fields.
 */
package com.bytedance.dreamina.settings.questionnaire

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class QuestionTechConfig(
    @SerializedName("login_loading_timeout")
    private val loginLoadingTimeout: Long = 300L,
    @SerializedName("feel_good_token")
    private val feelGoodToken: String? = "YOUR_FEEL_GOOD_TOKEN"
) : IConfig<QuestionTechConfig> {
    fun getLoginLoadingTimeout() = loginLoadingTimeout

    fun getFeelGoodToken() = feelGoodToken

    override fun create(): QuestionTechConfig = super.create() as QuestionTechConfig

    override fun interceptor(): IConfigInterceptor?  {
        return super.interceptor()
    }
}
