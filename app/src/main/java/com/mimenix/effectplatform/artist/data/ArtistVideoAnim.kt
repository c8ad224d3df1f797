/*
 * Holds a video animation's type as read from JSON, defaulting to an empty string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistVideoAnim(
    @SerializedName("animation_type")
    var animationType: String = ""
) {
    companion object {
        val emptyVideoAnim = ArtistVideoAnim()
    }
}
