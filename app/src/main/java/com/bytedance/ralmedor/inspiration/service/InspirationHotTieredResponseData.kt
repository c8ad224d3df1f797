/*
 * Gson model for one page of tiered hot inspirations: groups of items plus a cursor and has-more
 * flag for paging.
 */
package com.bytedance.ralmedor.inspiration.service

import com.google.gson.annotations.SerializedName

data class InspirationHotTieredResponseData(

    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("inspiration_pool_id")
    val inspirationPoolId: String? = null,

    @SerializedName("has_more")
    val hasMore: Boolean? = null,

    @SerializedName("tiered_data")
    val tieredData: List<InspirationHotTieredResponseGroup>? = null
)
