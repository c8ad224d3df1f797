/*
 * Holds the feed preload switch and threshold, parsed from the JSON fields enable_opt and
 * preload_threshold, which default to false and 0.
 */
package com.mimenix.libmedia.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.obtainConfig

data class FeedPreloadThresholdConfig(
    // 是否打开
    @SerializedName("enable_opt")
    val enableOpt: Boolean = false,
    // 预加载阈值
    @SerializedName("preload_threshold")
    val preloadThreshold: Int = 0
) : IConfig<FeedPreloadThresholdConfig> {

    companion object {

        /**
         * Each lazy calls obtainConfig on its own and keeps its first result, so the two values
         * come from separate reads. The cast throws if the returned config is another type.
         */
        val enableOpt by lazy {
            val config = obtainConfig(FeedPreloadThresholdConfigOptSetting::class)
            (config as FeedPreloadThresholdConfig).enableOpt
        }

        val preloadThreshold by lazy {
            val config = obtainConfig(FeedPreloadThresholdConfigOptSetting::class)
            (config as FeedPreloadThresholdConfig).preloadThreshold
        }

    }
}
