/*
 * Gson maps the JSON keys named in @SerializedName onto these fields; since every parameter has a
 * default, missing keys keep false or 0L.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName

data class MergeApiModel(
    @SerializedName("enable_api_merge")
    private var enableMergeApi: Boolean = false,
    @SerializedName("enable_prefetch")
    private var enablePrefetch: Boolean = false,
    @SerializedName("memory_cache_time")
    private var memoryCacheTime: Long = 0L,
    @SerializedName("preload_next_page")
    private var preloadNextPage: Boolean = false
)
