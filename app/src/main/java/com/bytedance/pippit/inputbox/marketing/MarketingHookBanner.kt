/*
 * Gson-mapped banner with a title, a subtitle, and background and cover images each given as both
 * URI and URL; every field has a Kotlin default of null or an empty list.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.annotations.SerializedName

data class MarketingHookBanner(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("background_uri") val backgroundUri: String? = null,
    @SerializedName("background_url") val backgroundUrl: String? = null,
    @SerializedName("cover_uris") val coverUris: List<String> = emptyList(),
    @SerializedName("cover_urls") val coverUrls: List<String> = emptyList(),
)
