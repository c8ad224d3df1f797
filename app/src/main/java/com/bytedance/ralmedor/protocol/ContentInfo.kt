/*
 * Describes one content item read from JSON: its URL, a numeric type code, its length in
 * milliseconds, a ratio kept as a string, and its height and width.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentInfo(
    @SerializedName("content_url") val contentURL: String? = null,
    @SerializedName("content_type") val contentType: Int? = null,
    @SerializedName("duration_ms") val durationMs: Long? = null,
    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
) : Serializable {
    /**
     * Returns the class name, not field values.
     */
    override fun toString(): String = javaClass.name
}
