/*
 * Holds a count cap and a window length in days, parsed by Gson, with defaults of 10 and 30.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

data class SyncPublishAutoPublishConfig(
    @SerializedName("max_auto_publish_count_per_window")
    val maxAutoPublishCountPerWindow: Int = 10,

    @SerializedName("window_days")
    val windowDays: Int = 30,
)
