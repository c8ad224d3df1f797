/*
 * Records one UI action: its type, a timestamp that defaults to 0 and string extras, each stored
 * by Gson under its snake_case key.
 */
package com.bytedance.timon_monitor_api.pipeline

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UIActionData(
    @SerializedName("action_type")
    var action_type: String,
    @SerializedName("ts")
    var ts: Long = 0L,
    @SerializedName("extra_info")
    var extra_info: Map<String, String>
) : Serializable {
    companion object {
        /**
         * Pins the Java serialization id to 0, so it does not change when the class changes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
