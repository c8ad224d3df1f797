/*
 * Gson-mapped record of an id string and a source string, both defaulting to empty.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistForbidDeleteInfo(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("source")
    val source: String = ""
) {
}
