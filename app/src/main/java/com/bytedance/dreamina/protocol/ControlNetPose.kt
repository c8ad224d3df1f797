/*
 * Holds the same three nullable image fields as the depth entry, each bound to its snake_case JSON
 * key by Gson.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlNetPose(
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("origin_image")
    val originImage: ImageInfo? = null,
    @SerializedName("preview_image")
    val previewImage: ImageInfo? = null
) : Serializable {
    /**
     * Shows the class name only.
     */
    override fun toString(): String = javaClass.name
}
