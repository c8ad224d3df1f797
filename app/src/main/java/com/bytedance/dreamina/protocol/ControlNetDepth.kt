/*
 * Gson maps each snake_case JSON key to one nullable image field.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlNetDepth(
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("origin_image")
    val originImage: ImageInfo? = null,
    @SerializedName("preview_image")
    val previewImage: ImageInfo? = null
) : Serializable {
    /**
     * Prints only the class name, never the field values.
     */
    override fun toString(): String = javaClass.name
}
