/*
 * Holds three Long settings that Gson reads from the serialized names shown; each is -1 when its
 * key is absent or a default instance is built.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class MusicLoadOptimizationABConfig(
        @SerializedName("recommend_cache_valid_time")
        val recommendCacheValidTime: Long = -1,
        @SerializedName("android_list_cache_valid_time")
        val cacheValidTime: Long = -1,
        @SerializedName("list_strategy_extra_check_time")
        val strategyExtraCheckTime: Long = -1
) : IConfig<MusicLoadOptimizationABConfig>
