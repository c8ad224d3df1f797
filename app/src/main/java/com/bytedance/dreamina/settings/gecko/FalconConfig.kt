/*
 * Holds flags and string lists read by Gson under the snake_case names below; prefetchChannels
 * exposes the raw channel list only while offlineEnable is true.
 */
package com.bytedance.dreamina.settings.gecko

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FalconConfig(
    @SerializedName("offline_enable")
    val offlineEnable: Boolean = false,

    @SerializedName("patterns")
    val patterns: List<String> = emptyList(),

    @SerializedName("prefetch_channels")
    private val _prefetchChannels: List<String> = emptyList(),

    @SerializedName("enable_downloaded_channel_prefetch")
    val enableDownloadedChannelPrefetch: Boolean = true,

) : IConfig<FalconConfig> {

    /**
     * Ignores this instance's values and returns defaults: offline off, empty lists,
     * downloaded-channel prefetch on.
     */
    override fun create(): FalconConfig {
        return defaultConfig()
    }

    fun defaultConfig(): FalconConfig {
        return FalconConfig()
    }

    // Prefetch channels only apply while offline mode is enabled
    val prefetchChannels: List<String>
        get() = if (offlineEnable) _prefetchChannels else emptyList()
}
