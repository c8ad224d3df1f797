package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * One choice of a parameter dimension; absent fields stay null.
 */
data class AvailableDimensionOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("disabled") val disabled: Boolean? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
)
