/*
 * Holds the query parameters for fetching inspirations, which Gson writes out under the snake_case
 * keys named in the annotations.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so a caller sets only what it needs; by default Gson leaves
 * null fields out of the JSON.
 */
data class GetInspirationsRequest(
    @SerializedName("tab")
    val tab: Int? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("inspiration_pool_id")
    val inspirationPoolID: String? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("direction")
    val direction: Int? = null,
    @SerializedName("req_version")
    val reqVersion: Int? = null
): Serializable {
    // Reports only the class name, not the field values
    override fun toString(): String = javaClass.name
}
