/*
 * Gson-mapped tuning switches for the subtitle panel: four booleans, each false unless the JSON
 * sets it, plus two timeout values that stay null when their keys are absent.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class SubtitlePanelOptimize(
        @SerializedName("enable_network_check")
        val enableNetworkCheck: Boolean = false,
        @SerializedName("time_out_panel_time")
        val timeOutPanelTime: Long? = null,
        @SerializedName("time_out_items_time")
        val timeOutItemsTime: Long? = null,
        @SerializedName("merge_api_opt")
        val mergeApiOpt: Boolean = false,
        @SerializedName("request_body_opt")
        val requestBodyOpt: Boolean = false,
        @SerializedName("response_data_opt")
        val responseDataOpt: Boolean = false
) : IConfig<SubtitlePanelOptimize>
