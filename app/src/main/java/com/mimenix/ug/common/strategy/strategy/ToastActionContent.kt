/*
 * Holds the toast action's JSON fields under their Gson names; every field is an optional string,
 * numbers included.
 */
package com.mimenix.ug.common.strategy.strategy

import com.google.gson.annotations.SerializedName

data class ToastActionContent(
    @SerializedName("text") val text: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("log_extra") val logExtra: String? = null
)
