/*
 * Describes options for font panel paging, caching, update checks, network checks, timeouts and
 * request handling, read from JSON through the SerializedName keys.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and
 * keys missing from the JSON keep these values.
 */
data class FontPanelEffectOptimize (
    @SerializedName("enable_page_load")
    val enablePageLoad: Boolean = false,
    @SerializedName("page_size")
    val pageSize: Int = 50,
    @SerializedName("selected_preload_next_page")
    val selectedPreloadNextPage: Boolean = false,
    @SerializedName("items_cache_valid_time")
    val itemsCacheValidTime: Long = 1440,
    @SerializedName("panel_cache_valid_time")
    val panelCacheValidTime: Long = 1440,
    @SerializedName("enable_items_check_update")
    val enableItemsCheckUpdate: Boolean = true,
    @SerializedName("items_check_update_interval")
    val itemsCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_panel_check_update")
    val enablePanelCheckUpdate: Boolean = true,
    @SerializedName("panel_check_update_interval")
    val panelCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_network_check")
    val enableNetworkCheck: Boolean = false,
    @SerializedName("time_out_panel_time")
    val timeOutPanelTime: Long? = null,
    @SerializedName("time_out_items_time")
    val timeOutItemsTime: Long? = null,
    @SerializedName("request_body_opt")
    val requestBodyOpt: Boolean = false,
    @SerializedName("response_data_opt")
    val responseDataOpt: Boolean = false,
    @SerializedName("opt_category_load")
    val optCategoryLoad: Boolean = true
) : IConfig<FontPanelEffectOptimize>
