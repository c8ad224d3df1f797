/*
 * Pairs a video id string with its VideoMeta for Gson, under the keys Vid and VideoMeta; both
 * fields default to null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VidInfo(
    @SerializedName("Vid")
    val vid: String? = null,
    @SerializedName("VideoMeta")
    val videoMeta: VideoMeta? = null
) : Serializable {
    // Only the class name, without field values
    override fun toString(): String = javaClass.name
}
