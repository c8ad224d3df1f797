/*
 * Gson-serialized report of one performance event: its name, total time, and stage timings.
 */
package com.mimenix.core.utils.performance

import com.google.gson.annotations.SerializedName

data class PerformanceInfo(
    @SerializedName("event")
    var event: String? = "",
    @SerializedName("time")
    var time: Long? = 0L,
    @SerializedName("stages")
    var stages: List<StageInfo>? = emptyList()
)
