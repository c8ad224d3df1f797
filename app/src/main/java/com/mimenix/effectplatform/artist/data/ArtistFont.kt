/*
 * Gson-mapped pair of font URI and weight strings, stored under the JSON keys font_uri and
 * font_weight.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistFont (
    @SerializedName("font_uri")
    val fontUri: String = "",
    @SerializedName("font_weight")
    val fontWeight: String = ""
) {
    companion object {
        /**
         * Shared default instance with both strings empty.
         */
        val emptyFont = ArtistFont()
    }
}
