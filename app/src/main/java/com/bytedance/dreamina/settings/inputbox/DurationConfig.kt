/*
 * Holds a Gson-mapped label and integer value; with defaults on every field, absent keys yield ""
 * and 0.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class DurationConfig(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: Int = 0,
)
