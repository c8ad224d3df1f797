/*
 * A configuration class that holds the effects-panel settings for page loading, cache validity,
 * update checks, timeouts and request/response flags, and exposes them through IConfig. Gson fills
 * it from JSON using the @SerializedName keys, and EffectsPanelOptimizeSettings$$Impl builds a
 * default instance when no JSON can be parsed.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * uses that constructor, so any key missing from the JSON keeps its default here, and the two
 * nullable timeouts stay null.
 */
data class EffectsPanelOptimize(
    @SerializedName("enable_page_load")
    private var enablePageLoad: Boolean = false,
    @SerializedName("page_size")
    private var pageSize: Int = 50,
    @SerializedName("items_cache_valid_time")
    private var itemsCacheValidTime: Long = 1440L,
    @SerializedName("panel_cache_valid_time")
    private var panelCacheValidTime: Long = 43200L,
    @SerializedName("enable_items_check_update")
    private var enableItemsCheckUpdate: Boolean = true,
    @SerializedName("items_check_update_interval")
    private var itemsCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_panel_check_update")
    private var enablePanelCheckUpdate: Boolean = true,
    @SerializedName("panel_check_update_interval")
    private var panelCheckUpdateInterval: Long = 0L,
    @SerializedName("enable_network_check")
    private var enableNetworkCheck:Boolean = false,
    @SerializedName("time_out_panel_time")
    private var timeOutPanelTime: Long? = null,
    @SerializedName("time_out_items_time")
    private var timeOutItemsTime: Long? = null,
    @SerializedName("request_body_opt")
    private var requestBodyOpt: Boolean = false,
    @SerializedName("preload_first_data")
    private var preloadFirstData: Boolean = false,
    @SerializedName("memory_cache_time")
    private var memoryCacheTime: Long = 0L,
    @SerializedName("response_data_opt")
    private var responseDataOpt: Boolean = false,
    )
    : IConfig<EffectsPanelOptimize> {

    /**
     * create passes straight to resolve, which reaches the IConfig implementation through super;
     * this override only adds the cast to the concrete type.
     */
    override fun create(): EffectsPanelOptimize = resolve()

    // Delegates to the default implementation provided by IConfig.
    fun resolve(): EffectsPanelOptimize = super.create() as EffectsPanelOptimize

    override fun interceptor() = super.interceptor()
}
