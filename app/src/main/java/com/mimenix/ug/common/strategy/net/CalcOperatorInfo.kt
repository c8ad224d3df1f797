/*
 * Gson model of a calculated condition. The JSON "key" maps to eventName, alongside times and a
 * config field value.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class CalcOperatorInfo(
    @SerializedName("key") val eventName: String? = null,
    @SerializedName("times") val times: Int? = null,
    @SerializedName("config_field_value") val configFieldValue: ConfigFieldValue? = null
)
