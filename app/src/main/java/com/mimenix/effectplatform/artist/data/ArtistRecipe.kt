/*
 * Gson-mapped recipe pairing a list of ArtistEffectItem materials with one Video.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistRecipe(
    @SerializedName("materials")
    val materials: List<ArtistEffectItem> = emptyList(),
    @SerializedName("video")
    val video: Video = Video.emptyVideo
) {
    companion object {
        /**
         * Shared default instance with no materials and Video.emptyVideo.
         */
        val emptyRecipe = ArtistRecipe()
    }
}
