/*
 * Gson-mapped pair of a version string and its class thresholds, kept as one unparsed string.
 */
package cn.lorriren.cv.domain

import com.google.gson.annotations.SerializedName

data class C300ThresholdConfig(@SerializedName("version") val version: String? = null,
                               @SerializedName("classThresholds") val classThresholds : String? = null )
