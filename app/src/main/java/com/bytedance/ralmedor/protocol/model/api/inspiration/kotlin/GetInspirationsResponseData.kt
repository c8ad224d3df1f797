/*
 * Holds one page of inspiration results as Gson reads it from the JSON keys in the annotations.
 * Every field is nullable and defaults to null, so a key missing from the reply leaves its field
 * null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationsResponseData(

    @SerializedName("inspirations") val inspirations: List<InspirationItem>? = null,

    @SerializedName("tiered_data") val tieredInspirations: List<Any?>? = null,

    @SerializedName("inspiration_pool_id") val inspirationPoolID: String? = null,

    @SerializedName("cursor") val cursor: String? = null,

    @SerializedName("has_more") val hasMore: Boolean? = null

) : Serializable {

    /**
     * Returns only the class name, so logging an instance shows no field values in place of the
     * generated data class output.
     */
    override fun toString(): String = javaClass.name
}
