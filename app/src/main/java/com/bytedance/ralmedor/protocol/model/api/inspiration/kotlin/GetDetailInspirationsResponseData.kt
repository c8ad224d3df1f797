/*
 * Payload of the inspiration feed response: one page of InspirationItem entries with the pool ID,
 * a cursor string and a hasMore flag for paging.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * tieredInspirations reads the JSON key tiered_data and stays untyped as List<Any?>.
 */
data class GetDetailInspirationsResponseData(
    @SerializedName("inspirations")
    val inspirations: List<InspirationItem>? = null,

    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null,

    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("has_more")
    val hasMore: Boolean? = null,

    @SerializedName("tiered_data")
    val tieredInspirations: List<Any?>? = null,
) : Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
