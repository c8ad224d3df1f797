/*
 * Gson-mapped page of inspiration items with a cursor and a has_more flag; every field defaults to
 * null when the key is missing.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.annotations.SerializedName

data class LikedContentData(
    @SerializedName("inspirations")
    val inspirations: List<InspirationItem>? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
)
