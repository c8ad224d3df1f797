/*
 * Holds three preload switches, all false by default, read from JSON through Gson SerializedName
 * keys; create and interceptor simply defer to the IConfig defaults.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class VideoPreloadConfig(
    @SerializedName("enable_preload_sdk")
    val enablePreloadSdk: Boolean = false,
    @SerializedName("enable_preload_video")
    val enablePreloadVideo: Boolean = false,
    @SerializedName("disable_preload_data_loader")
    val disablePreloadDataLoader: Boolean = false
) : IConfig<VideoPreloadConfig> {

    override fun create(): VideoPreloadConfig {
        // The cast throws ClassCastException if the IConfig default create yields anything other
        // than a VideoPreloadConfig.
        return super.create() as VideoPreloadConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
