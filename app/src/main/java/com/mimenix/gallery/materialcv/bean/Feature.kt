/*
 * Holds a list of floats, a model version string and a timestamp, all mapped by Gson.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("timestamp")
    val timestamp: Long = 0,
    @SerializedName("model_version")
    val modelVersion: String = "",
    @SerializedName("feature")
    val feature: List<Float> = emptyList(),
)
