/*
 * Gson-mapped cover image URLs, full and compressed; both are nullable and default to null.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingCoverInfo(
    @SerializedName("cover_image_url")
    val coverImageUrl: String? = null,
    @SerializedName("compressed_cover_image_url")
    val compressedCoverImageUrl: String? = null,
)
