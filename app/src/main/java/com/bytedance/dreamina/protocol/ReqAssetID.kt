/*
 * Request payload of an id, an integer type and an item id list, mapped to JSON keys by Gson
 * annotations.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqAssetID(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("item_id_list") val itemIdList: List<String>? = null
) : Serializable {

    override fun toString(): String = javaClass.name
}
