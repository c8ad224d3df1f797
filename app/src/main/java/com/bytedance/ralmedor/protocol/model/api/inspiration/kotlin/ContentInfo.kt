/*
 * Holds the media details of one content item, filled by Gson from snake_case JSON keys. Each
 * field is nullable and defaults to null, so a key absent from the payload leaves its field null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentInfo(
    @SerializedName("content_url")
    val contentURL: String? = null,
    @SerializedName("content_type")
    val contentType: Int? = null,
    @SerializedName("duration_ms")
    val durationMs: Long? = null,
    @SerializedName("ratio")
    val ratio: String? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("vid")
    val vid: String? = null,
    @SerializedName("download_url")
    val downloadURL: String? = null
) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
