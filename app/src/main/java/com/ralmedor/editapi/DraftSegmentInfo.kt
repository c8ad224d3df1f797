/*
 * Gson-mapped draft segment: snake_case target_time_range keys bind to camel-case Double
 * properties for start and duration, and every field has a zero or empty default.
 */
package com.ralmedor.editapi

import com.google.gson.annotations.SerializedName

data class DraftSegmentInfo(
    @SerializedName("flag") val flag: Int = 0,
    @SerializedName("id") val id: String = "",
    @SerializedName("target_time_range_duration") val targetTimeRangeDuration: Double = 0.0,
    @SerializedName("target_time_range_start") val targetTimeRangeStart: Double = 0.0,
    @SerializedName("type") val type: String = ""
)
