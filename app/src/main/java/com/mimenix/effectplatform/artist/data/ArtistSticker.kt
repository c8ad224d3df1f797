/*
 * Holds a sticker's image references as read from JSON by Gson, with each JSON key mapped through
 * SerializedName.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistSticker(
    @SerializedName("preview_cover")
    val previewCover: String = "",

    @SerializedName("track_thumbnail")
    val trackThumbnail: String = "",

    @SerializedName("large_images")
    val largeImages: List<LargeImages>? = emptyList()
) {

    companion object {
        /**
         * Shared all-default instance; data class equality lets callers compare a parsed sticker
         * against it.
         */
        val emptySticker = ArtistSticker()
    }
}
