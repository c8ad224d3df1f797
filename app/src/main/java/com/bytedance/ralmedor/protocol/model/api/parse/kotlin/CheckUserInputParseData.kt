/*
 * Holds the data part of a parse-check reply, read from snake_case JSON keys by Gson. Every field
 * is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.parse.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckUserInputParseData(

    @SerializedName("is_valid")
    val isValid: Boolean? = null,

    @SerializedName("video_info")
    val videoInfo: VideoInfo? = null,

    @SerializedName("caption")
    val caption: String? = null

): Serializable {

    /**
     * Returns only the class name, not the field values.
     */
    override fun toString(): String = javaClass.name
}
