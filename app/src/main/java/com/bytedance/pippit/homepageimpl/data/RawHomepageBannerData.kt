/*
 * Gson mapping of the banner data block, holding a nullable banners list.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class RawHomepageBannerData(
    // Banner 列表。
    @SerializedName("banners")
    val banners: List<RawHomepageBannerItem>? = null
)
