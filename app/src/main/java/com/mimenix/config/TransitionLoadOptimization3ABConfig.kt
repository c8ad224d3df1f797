/*
 * Holds the cache lifetimes, update-check settings and request or response option flags for this
 * configuration, read by Gson through the snake_case names in SerializedName.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent JSON keys keep
 * these values: 24 * 60 = 1440 and 30 * 24 * 60 = 43200 for the two lifetimes, 0 for both
 * intervals, true for both checks, false otherwise.
 */
data class TransitionLoadOptimization3ABConfig(

    @SerializedName("items_cache_valid_time")
    val itemsCacheValidTime: Long = 24 * 60L,

    @SerializedName("panel_cache_valid_time")
    val panelCacheValidTime: Long = 30 * 24 * 60L,

    @SerializedName("enable_items_check_update")
    val enableItemsCheckUpdate: Boolean = true,

    @SerializedName("items_check_update_interval")
    val itemsCheckUpdateInterval: Long = 0L,

    @SerializedName("enable_panel_check_update")
    val enablePanelCheckUpdate: Boolean = true,

    @SerializedName("panel_check_update_interval")
    val panelCheckUpdateInterval: Long = 0L,

    @SerializedName("enable_webp")
    val enableWebP: Boolean = false,

    @SerializedName("response_data_opt")
    val responseDataOpt: Boolean = false,

    @SerializedName("request_body_opt")
    val requestBodyOpt: Boolean = false,

    @SerializedName("merge_api_opt")
    val mergeApiOpt: Boolean = false,
    ) : IConfig<TransitionLoadOptimization3ABConfig>
