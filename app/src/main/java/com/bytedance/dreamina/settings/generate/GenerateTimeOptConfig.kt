/*
 * Holds two Gson-mapped flags for generation timing, pre-flow preprocessing and frontier
 * notification, both true by default.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class GenerateTimeOptConfig(
    @SerializedName("enable_pre_flow_preprocess")
    private var enablePreFlowPreprocess: Boolean = true, // 提前处理流程
    @SerializedName("enable_frontier_notification")
    private var enableFrontierNotification: Boolean = true
) : IConfig<GenerateTimeOptConfig>
