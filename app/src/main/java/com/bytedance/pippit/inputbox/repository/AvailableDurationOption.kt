package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * One entry of a model's supported duration list; absent fields stay null.
 */
data class AvailableDurationOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: Int? = null,
)
