/*
 * Gson-mapped model settings: an optional model name and threshold list, the list read from the
 * JSON key c300ClassThresholdConfig.
 */
package cn.lorriren.cv.domain

import com.google.gson.annotations.SerializedName

data class C300ModelConfig(@SerializedName("modelName") val modelName: String? = null,
                           @SerializedName("c300ClassThresholdConfig")
                           val c300ThresholdConfig: List<C300ThresholdConfig>? = null)
