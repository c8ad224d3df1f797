/*
 * Gson-mapped rule entry: the JSON "key" stays key, while "conf" becomes the config map.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import com.google.gson.annotations.SerializedName

data class EngineRuleModel(
    @SerializedName("key") val key: String,
    @SerializedName("conf") val config: Map<String, Any>
)
