/*
 * Inspirations payload mapped by Gson, holding the items, tiered entries, a pool id and the paging
 * state in cursor and hasMore.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationsResponseData(
    @SerializedName("inspirations")
    val inspirations: List<InspirationItem>? = null,
    @SerializedName("tiered_data")
    val tieredInspirations: List<Any?>? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
