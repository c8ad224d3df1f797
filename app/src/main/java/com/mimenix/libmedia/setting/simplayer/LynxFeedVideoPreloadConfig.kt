/*
 * Holds feed video preload options, parsed by Gson from the JSON keys named in the SerializedName
 * annotations. Every field is private and has a default, so Kotlin also gives the class a
 * no-argument constructor.
 */
package com.mimenix.libmedia.setting.simplayer

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxFeedVideoPreloadConfig(
    @SerializedName("enable_feed_preload")
    private val enableOpt: Boolean = false,
    @SerializedName("feed_preload_size")
    private val feePreloadSize: Int = 200,
    @SerializedName("enable_cancel_all")
    private val cancelAll: Boolean = false,
    @SerializedName("enable_cancel_opt")
    private val enableCancelOpt: Boolean = false,
    @SerializedName("low_preload_size")
    private val lowPreloadSize: Int = 200,
    @SerializedName("low_preload_count")
    private val lowPreloadCount: Int = 2,
    @SerializedName("middle_preload_count")
    private val middlePreloadCount: Int = 3,
    @SerializedName("high_preload_count")
    private val highPreloadCount: Int = 4,
    @SerializedName("delay_preload_duration")
    private val delayPreloadDuration: Boolean = false,
) : IConfig<LynxFeedVideoPreloadConfig> {
    /**
     * Casts the result of the interface's default create() to this type. The cast throws
     * ClassCastException if that result is any other type.
     */
    override fun create(): LynxFeedVideoPreloadConfig {
        return super.create() as LynxFeedVideoPreloadConfig
    }
}
