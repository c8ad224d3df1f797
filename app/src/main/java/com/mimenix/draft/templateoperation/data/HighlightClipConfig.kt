/*
 * Holds a type code and a face threshold; Gson reads them under the snake_case keys, while kotlinx
 * serialization uses the Kotlin property names.
 */
package com.mimenix.draft.templateoperation.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightClipConfig(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("face_threshold")
    val faceThreshold: Float = 0.5f,
) : java.io.Serializable
