/*
 * Carries one digital human image: a URI, an image URL, a static image URL, and a height and
 * width, read by Gson from snake_case JSON keys. Strings default to empty and sizes to 0. The
 * equality, hashing and text members all walk the five fields in the same order.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanPicture(
    @SerializedName("image_uri") val imageUri: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("static_image_url") val staticImageUrl: String = "",
    @SerializedName("height") val height: Long = 0,
    @SerializedName("width") val width: Long = 0,
) {
    override fun hashCode(): Int {
        // Fields fold in declaration order; with all three strings empty (hash 0), height 1 and
        // width 2, the result is 31*1+2 = 33.
        var result = imageUri.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + staticImageUrl.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Non-pictures and null fail here before any field is compared.
        if (other !is DigitalHumanPicture) return false
        if (imageUri != other.imageUri) return false
        if (imageUrl != other.imageUrl) return false
        if (staticImageUrl != other.staticImageUrl) return false
        if (height != other.height) return false
        if (width != other.width) return false
        return true
    }

    override fun toString(): String {
        return "DigitalHumanPicture(imageUri=$imageUri, imageUrl=$imageUrl, staticImageUrl=$staticImageUrl, " +
                "height=$height, width=$width)"
    }

    companion object {
        /**
         * Shared default picture with empty strings and zero size; it equals any picture built
         * without arguments.
         */
        val emptyDigitalHumanPicture = DigitalHumanPicture()
    }
}
