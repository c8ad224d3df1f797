/*
 * Serializable request of four optional strings and one string map, each bound by SerializedName
 * to a snake_case JSON key; any of them may be left null.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetShareResourceRequest(
    @SerializedName("campaign_key")
    val campaignKey: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("resource_gen_data")
    val resourceGenData: Map<String, String>? = null,
    @SerializedName("extra")
    val extra: String? = null,
    @SerializedName("item_id")
    val itemID: String? = null
): Serializable {
    /**
     * Returns the class name alone, not any field.
     */
    override fun toString(): String = javaClass.name
}
