/*
 * Gson reads one page of published content into this class: a flag for more pages, the offset
 * string for the next request and the inspiration items, each nullable.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.annotations.SerializedName

internal data class PublishedContentData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: String? = null,
    @SerializedName("inspiration_list")
    val inspirationList: List<InspirationItem>? = null,
)
