/*
 * Holds banner copy templates for the "video", "image", "audio" and "default" JSON keys, plus a
 * "special_key" map of further templates. Every field is nullable and defaults to null, so create
 * and createDefault give an instance with no templates at all.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class AgentShortFilmBannerCopyConfig(
    @SerializedName("video")
    val video: AgentBannerTemplates? = null,
    @SerializedName("image")
    val image: AgentBannerTemplates? = null,
    @SerializedName("audio")
    val audio: AgentBannerTemplates? = null,
    @SerializedName("default")
    val defaultTemplates: AgentBannerTemplates? = null,
    @SerializedName("special_key")
    val specialKey: Map<String, AgentBannerTemplates>? = null
) : IConfig<AgentShortFilmBannerCopyConfig> {

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * The settings code falls back to this empty instance when nothing is stored or parsing fails.
     */
    override fun create(): AgentShortFilmBannerCopyConfig {
        return createDefault()
    }

    fun createDefault(): AgentShortFilmBannerCopyConfig {
        return AgentShortFilmBannerCopyConfig()
    }
}
