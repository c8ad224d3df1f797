package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

/**
 * The icon a collection shows on its tab: image address and size.
 */
data class TabIcon(
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
) {
    companion object {
        @JvmField
        val emptyTabIcon = TabIcon()
    }
}
