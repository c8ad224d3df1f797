/*
 * Carries usage and popularity counts for an item as Gson parses them; each count is null when its
 * JSON key is absent.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class Statistics(
    @SerializedName("favorite_count")
    val favoriteCount: Int? = null,
    @SerializedName("usage_count")
    val usageCount: Int? = null,
    @SerializedName("add_count")
    val addCount: Int? = null,

    @SerializedName("usage_count_in_template")
    val usageCountInTemplate: Int? = null
)
