/*
 * Holds seven private Int values that Gson fills from snake_case JSON names. Each value defaults
 * to 0, which also covers names missing from the JSON, because every parameter has a default.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

data class FrequencyConfig(
    @SerializedName("hours_between_twice")
    private val hoursBetweenTwice: Int = 0,
    @SerializedName("duration_days")
    private val durationDays: Int = 0,
    @SerializedName("duration_max_count")
    private val durationMaxCount: Int = 0,
    @SerializedName("total")
    private val total: Int = 0,
    @SerializedName("use_basic")
    private val useBasic: Int = 0,
    @SerializedName("use_duration")
    private val useDuration: Int = 0,
    @SerializedName("use_total")
    private val useTotal: Int = 0,
)
