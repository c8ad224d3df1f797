/*
 * Holds an id and text content as the data payload of GetDramaSugItemResponse; either one stays
 * null if its JSON key is missing.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaSugItemResponseData(
    @SerializedName("id")
    val iD: String? = null,
    @SerializedName("content")
    val content: String? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
