/*
 * Holds a business label mapped by Gson, whose name defaults to empty and whose VIP hot rank
 * defaults to zero; emptyArtistBusinessLabel is the shared default.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class ArtistBusinessLabel(
    @SerializedName("label_name") val labelName: String = "",
    @SerializedName("vip_hot_rank") val vipHotRank: Int = 0
) {
    companion object {
        val emptyArtistBusinessLabel = ArtistBusinessLabel()
    }
}
