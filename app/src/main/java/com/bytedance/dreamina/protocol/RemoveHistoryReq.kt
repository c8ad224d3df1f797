/*
 * Request body for removing history entries: a list of ids, an integer type, a map from string
 * keys to id lists and a cancel flag, each nullable and written by Gson under its snake_case key.
 * Equality and hashing cover all four fields.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveHistoryReq(
    @SerializedName("id_list") val idList: List<String>? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("item_id_list_map") val itemIdListMap: Map<String, List<String>>? = null,
    @SerializedName("is_cancel") val isCancel: Boolean? = null
) : Serializable {

    // Only the class name, never the field values
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveHistoryReq) return false
        // Lists and maps compare by content, so separately built requests with equal collections
        // are equal.
        return idList == other.idList && type == other.type &&
            itemIdListMap == other.itemIdListMap && isCancel == other.isCancel
    }

    override fun hashCode(): Int {
        // Collection hashes come from their elements; a null list contributes 0.
        var result = idList?.hashCode() ?: 0
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (itemIdListMap?.hashCode() ?: 0)
        result = result * 31 + (isCancel?.hashCode() ?: 0)
        return result
    }
}
