/*
 * Gson-serialized timing of one stage: name, start time, and duration, where -1 means unfinished.
 */
package com.mimenix.core.utils.performance

import com.google.gson.annotations.SerializedName

data class StageInfo(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("start")
    var start: Long = 0,
    @SerializedName("duration")
    var duration: Long = -1,
)
