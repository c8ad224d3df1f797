/*
 * Describes one thumbnail image: frame count, pixel size, uri, url and MIME type, all filled by
 * Gson from the annotated keys. Any key that is absent stays null. equals and hashCode cover all
 * six fields in the same order, so instances match exactly when every field matches. toString
 * exposes only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThumbDetailInfo(
    @SerializedName("frame_count")
    val frameCount: Int? = null,
    @SerializedName("image_width")
    val imageWidth: Int? = null,
    @SerializedName("image_height")
    val imageHeight: Int? = null,
    @SerializedName("uri")
    val uri: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("mime_type")
    val mimeType: String? = null
) : Serializable {
    override fun toString(): String {
        var result = javaClass.name

        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        // The same reference skips every field check, while null or a different type returns
        // false.
        if (this !== other) {
            if (other !is ThumbDetailInfo) return result
            if (this.frameCount != other.frameCount) {
                return false
            }
            if (this.imageWidth != other.imageWidth) {
                return false
            }
            if (this.imageHeight != other.imageHeight) {
                return false
            }
            if (this.uri != other.uri) {
                return false
            }
            if (this.url != other.url) {
                return false
            }
            if (this.mimeType != other.mimeType) {
                return false
            }


        }
        return true
    }

    override fun hashCode(): Int {
        // Accumulates left to right with multiplier 31, and a null field adds 0. Int arithmetic
        // wraps silently on overflow, which still yields a usable hash.
        var result = frameCount?.hashCode() ?: 0
        result = result * 31 + (imageWidth?.hashCode() ?: 0)
        result = result * 31 + (imageHeight?.hashCode() ?: 0)
        result = result * 31 + (uri?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (mimeType?.hashCode() ?: 0)


        return result
    }

}
