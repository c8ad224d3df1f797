/*
 * Describes a video by asset id, url, md5 and duration in milliseconds. Gson reads and writes
 * these under lowercase snake_case keys, not the Kotlin property names.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
    @SerializedName("asset_id")
    val assetID: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("md5")
    val mD5: String? = null,
    @SerializedName("duration_ms")
    val durationMs: Long? = null
) : Serializable {
    // Only the class name, without field values
    override fun toString(): String = javaClass.name
}
