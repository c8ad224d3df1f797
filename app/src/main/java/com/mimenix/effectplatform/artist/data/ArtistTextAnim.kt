/*
 * Holds a text animation's duration and type as read from JSON by Gson, defaulting to zero and an
 * empty string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistTextAnim(
    @SerializedName("duration")
    val duration: Long = 0,

    @SerializedName("animation_type")
    val animationType: String = ""
) {

    companion object {
        val emptyTextAnim = ArtistTextAnim()
    }

}
