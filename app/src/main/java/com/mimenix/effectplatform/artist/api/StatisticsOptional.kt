/*
 * Request options telling the server which statistics counts to return; by default only the usage
 * count is asked for.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class StatisticsOptional(
    @SerializedName("need_favorite_count")
    val need_favorite_count: Boolean = false,
    @SerializedName("need_usage_count")
    val need_usage_count: Boolean = true,
    @SerializedName("need_add_count")
    val need_add_count: Boolean = false,
    @SerializedName("is_fill_center_tag_statistics_from_aa")
    val isFillCenterTagStatisticsFromAa: Boolean = false
)
