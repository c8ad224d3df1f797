/*
 * Carries a video's uri plus height, width and size as nullable Longs, mapped by Gson to
 * capitalized keys such as Height. Keys missing from the JSON leave their fields null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoMeta(
    @SerializedName("Uri")
    val uri: String? = null,
    @SerializedName("Height")
    val height: Long? = null,
    @SerializedName("Width")
    val width: Long? = null,
    @SerializedName("Size")
    val size: Long? = null
) : Serializable {
    // Only the class name, without field values
    override fun toString(): String = javaClass.name
}
