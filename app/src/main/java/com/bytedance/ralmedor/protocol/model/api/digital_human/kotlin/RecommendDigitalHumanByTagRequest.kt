/*
 * Holds the request body for recommending digital humans by tag, which Gson writes under the
 * snake_case keys in each annotation. Every field is nullable, count and cursor are Long numbers,
 * and ratio_list is a list of Int.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendDigitalHumanByTagRequest(
    @SerializedName(value = "dsl_filter_query")
    val dSLFilterQueryDSLFilter: String? = null,
    @SerializedName(value = "count")
    val count: Long? = null,
    @SerializedName(value = "cursor")
    val cursor: Long? = null,
    @SerializedName(value = "req_id")
    val reqID: String? = null,
    @SerializedName(value = "region")
    val region: String? = null,
    @SerializedName(value = "ratio_list")
    val ratioList: List<Int>? = null
) : Serializable {

    /**
     * Returns only the class name instead of listing the query, cursor, region and other fields.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
