/*
 * Describes a digital human's frame sequence: the frame count, the image width and height, and a
 * URL string, read by Gson from snake_case JSON keys. Numbers default to 0 and the URL to an empty
 * string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanDetailInfo(
    @SerializedName("frame_count") val frameCount: Long = 0,
    @SerializedName("image_width") val imageWidth: Long = 0,
    @SerializedName("image_height") val imageHeight: Long = 0,
    @SerializedName("url") val url: String = "",

    ) {
    override fun hashCode(): Int {
        var result = frameCount.hashCode()
        result = 31 * result + imageWidth.hashCode()
        result = 31 * result + imageHeight.hashCode()
        // The URL's String hash is folded in last, after the three Long fields, using the same 31
        // multiplier.
        result = 31 * result + url.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality checks the same four fields that hashCode uses, so equal objects always hash
        // equally.
        if (other !is DigitalHumanDetailInfo) return false
        if (frameCount != other.frameCount) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (url != other.url) return false
        return true
    }

    override fun toString(): String {
        return "DigitalHumanDetailInfo(frameCount=$frameCount, imageWidth=$imageWidth, imageHeight=$imageHeight," +
                " url=$url)"
    }

    companion object {
        /**
         * Shared default instance with zero sizes and an empty URL, usable where no detail info is
         * available.
         */
        val EmptyDigitalHumanDetailInfo = DigitalHumanDetailInfo()
    }
}
