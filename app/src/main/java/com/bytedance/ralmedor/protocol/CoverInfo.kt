/*
 * Maps a cover image from JSON, with a full and a compressed image URL plus a string ratio and
 * integer height and width.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoverInfo(
    @SerializedName("cover_image_url") val coverImageURL: String? = null,
    @SerializedName("compressed_cover_image_url") val compressedCoverImageURL: String? = null,

    @SerializedName("ratio") val ratio: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
) : Serializable {
    /**
     * Shows only the class name.
     */
    override fun toString(): String = javaClass.name
}
