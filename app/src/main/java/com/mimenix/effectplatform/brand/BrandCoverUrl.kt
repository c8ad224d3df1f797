/*
 * Holds the small and static_img cover image URLs, each defaulting to an empty string.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandCoverUrl (
    @SerializedName("small") val small: String = "",
    @SerializedName("static_img") val staticImg: String = "",
) {
    companion object {
        val Empty: BrandCoverUrl = BrandCoverUrl()
    }
}
