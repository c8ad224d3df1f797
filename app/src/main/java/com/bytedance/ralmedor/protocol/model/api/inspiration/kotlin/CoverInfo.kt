package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields stay null when their key is absent; equals and hashCode still compare every field, unlike
 * toString.
 */
data class CoverInfo(
    @SerializedName("cover_image_url")
    val coverImageURL: String? = null,
    @SerializedName("compressed_cover_image_url")
    val compressedCoverImageURL: String? = null,
    @SerializedName("ratio")
    val ratio: String? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null
) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
