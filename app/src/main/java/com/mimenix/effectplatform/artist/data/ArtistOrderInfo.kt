/*
 * Gson-mapped mutable id string plus source, which here is an Int rather than a string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistOrderInfo(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("source")
    var source: Int = 0,
) {
    companion object {
        /**
         * Shared default instance with an empty id and source 0.
         */
        val emptyArtistOrderInfo = ArtistOrderInfo()
    }
}
