/*
 * Describes tuning options for loading filter panels and their items, such as paging, cache
 * validity, update checks, time-outs and icon preloading. Each option is read from its own
 * snake_case JSON name.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. A reflective
 * builder that uses it keeps these defaults for any key the JSON omits, although an explicit JSON
 * null can still set the nullable icon count to null.
 */
data class FilterPanelOptimize (
    @SerializedName("enable_page_load")
    private val enablePageLoad: Boolean = false,
    @SerializedName("page_size")
    private val pageSize: Int = 50,
    @SerializedName("items_cache_valid_time")
    private val itemsCacheValidTime: Long = 1440L,
    @SerializedName("panel_cache_valid_time")
    private val panelCacheValidTime: Long = 43200L,
    @SerializedName("enable_items_check_update")
    private val enableItemsCheckUpdate: Boolean = true,
    @SerializedName("items_check_update_interval")
    private val itemsCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_panel_check_update")
    private val enablePanelCheckUpdate: Boolean = true,
    @SerializedName("panel_check_update_interval")
    private val panelCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_network_check")
    private val enableNetworkCheck: Boolean = false,
    @SerializedName("time_out_panel_time")
    private val timeOutPanelTime: Long? = null,
    @SerializedName("time_out_items_time")
    private val timeOutItemsTime: Long? = null,
    @SerializedName("request_body_opt")
    private val requestBodyOpt: Boolean = false,
    @SerializedName("response_data_opt")
    private val responseDataOpt: Boolean = false,
    @SerializedName("icon_preload_count")
    private val iconPreloadCount: Int? = 30
) : IConfig<FilterPanelOptimize>
