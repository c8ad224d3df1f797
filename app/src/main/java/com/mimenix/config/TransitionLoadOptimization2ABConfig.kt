/*
 * Maps A/B settings for transition loading from JSON: page sizes, paging and preload flags,
 * preload cover size and memory cache time. Because every parameter has a default, JSON keys that
 * are missing take those defaults.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class TransitionLoadOptimization2ABConfig(
    @SerializedName("page_size_array")
    private val pageSizeArray: List<Int> = listOf(),
    @SerializedName("need_paging")
    private val needPaging: Boolean = false,
    @SerializedName("preload_first_data")
    private val preloadFirstData: Boolean = false,
    @SerializedName("preload_next_data")
    private val preloadNextData: Boolean = false,
    @SerializedName("preload_cover_size")
    private val preloadCoverSize: Int = 0,
    @SerializedName("memory_cache_time")
    private val memoryCacheTime: Long = 0L,
) : IConfig<TransitionLoadOptimization2ABConfig>
