/*
 * Gson maps JSON keys onto this nullable feature type and its minimum and maximum duration, each
 * defaulting to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AigcFlowNodeFeature(@SerializedName("feature_type") val featureType: String? = null, @SerializedName("max_duration") val maxDuration: Int? = null, @SerializedName("min_duration") val minDuration: Int? = null) : Serializable {

  override fun toString(): String = javaClass.name
}
