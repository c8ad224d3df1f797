/*
 * Maps an image entry's JSON via Gson: URL, width, height, uri, format and a Boolean flag, each
 * nullable so absent keys remain null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OriginItem(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("uri")
    val uri: String? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("is_origin_item")
    val isOriginItem: Boolean? = null
): Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String {
        // Equality and hashCode still compare all six fields; only the string form is reduced.
        return javaClass.name
    }
}
