/*
 * Describes an image's format and its list of large variants. Callers must handle a null list as
 * well as an empty one.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("format") val format: String = "",
    @SerializedName("large_images") val largeImages: List<LargeImages>? = emptyList()
) {
    companion object {
        /**
         * Shared instance with an empty format and an empty list.
         */
        val emptyImage = Image()
    }
}
