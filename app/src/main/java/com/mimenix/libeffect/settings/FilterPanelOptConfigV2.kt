/*
 * Holds three optional filter-panel switches that Gson reads from the JSON names merge_api_opt,
 * pre_fetch_opt and memory_cache_time; a key that is absent stays null.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class FilterPanelOptConfigV2(
    @SerializedName("merge_api_opt")
    private val enableMergeApi: Boolean? = null,
    @SerializedName("pre_fetch_opt")
    private val enablePrefetch: Boolean? = null,
    @SerializedName("memory_cache_time")
    private val memoryCacheTime: Long? = null
) : IConfig<FilterPanelOptConfigV2>
