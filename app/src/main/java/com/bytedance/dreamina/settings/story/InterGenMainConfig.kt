/*
 * Holds four feature flags read from JSON through Gson's SerializedName names. Three of them
 * default to true, and enableLandingRecommendTab defaults to false. create, interceptor and
 * toString each first check changeQuickRedirect2 and return the redirect's b when its a flag is
 * set. Otherwise they defer to the IConfig defaults or build the text themselves.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can therefore build this class and keep the defaults for missing fields; for example,
 * {"enable_recommend_tab":false} leaves enableLandingRecommendTab false and the other two flags
 * true.
 */
data class InterGenMainConfig(
    @SerializedName("enable_short_video_content")
    val enableShortVideoContent: Boolean = true,
    @SerializedName("enable_recommend_tab")
    val enableRecommendTab: Boolean = true,
    @SerializedName("enable_intergen_content")
    val enableIntergenContent: Boolean = true,
    @SerializedName("enable_landing_recommend_tab")
    val enableLandingRecommendTab: Boolean = false
) : IConfig<InterGenMainConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect2: ChangeQuickRedirect? = null

    }

    /**
     * create goes through resolve, so the redirect check in resolve covers both entry points.
     */
    override fun create(): InterGenMainConfig {
        return resolve()
    }

    fun resolve(): InterGenMainConfig {
        if (changeQuickRedirect2 != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect2, false, 37167)
            if (proxy.a) {
                return proxy.b as InterGenMainConfig
            }
        }
        // Without a redirect, the result comes from IConfig's default create and is cast to this
        // type.
        return super.create() as InterGenMainConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect2 != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect2, false, 37171)
            if (proxy.a) {
                return proxy.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    override fun toString(): String {
        if (changeQuickRedirect2 != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect2, false, 37166)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "InterGenMainConfig(enableShortVideoContent=$enableShortVideoContent, enableRecommendTab=$enableRecommendTab" +
                ", enableIntergenContent=$enableIntergenContent, enableLandingRecommendTab=$enableLandingRecommendTab)"
    }
}
