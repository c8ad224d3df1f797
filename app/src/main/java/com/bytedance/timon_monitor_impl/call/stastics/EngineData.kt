/*
 * Gson-serialized record of one rule-engine run: its input, the state params it used, and its
 * output.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import com.google.gson.annotations.SerializedName

data class EngineData(
    @SerializedName("input") val input: Map<String, Any>?,
    @SerializedName("used_state_params") val usedStateParams: Map<String, Any>?,
    @SerializedName("output") var output: EngineOutputData? = null
)
