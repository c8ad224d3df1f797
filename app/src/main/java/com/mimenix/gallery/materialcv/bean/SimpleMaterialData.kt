/*
 * Holds one material's id, numeric type, file path and duration, which Gson fills from the
 * snake_case JSON keys.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class SimpleMaterialData(@SerializedName("material_id") val materialId: String = "",
                              @SerializedName("type") val type: Int = 0,
                              @SerializedName("path") val path: String = "",
                              @SerializedName("duration") val duration: Long = 0)
