/*
 * Gson-mapped frequency limits in which clear nests another Frequency of the same shape; every
 * field is nullable and defaults to null when the JSON omits it.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class Frequency(
    @SerializedName("clear")
    val clear: Frequency? = null,
    @SerializedName("total_limits")
    val totalLimits: Long? = null,
    @SerializedName("period_limit")
    val periodLimit: List<Int>? = null,
    @SerializedName("recent_limit")
    val recentLimit: List<Int>? = null,
    @SerializedName("recent_limit_hour")
    val recentLimitHour: List<Int>? = null
)
