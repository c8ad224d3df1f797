/*
 * Request body carrying a single item id, which Gson writes under the key item_id; equality and
 * hashing depend on that id alone.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveFromHomepageReq(
    @SerializedName("item_id") val itemId: String? = null
) : Serializable {

    // Only the class name, never the field values
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromHomepageReq) return false
        return itemId == other.itemId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0.
        return itemId?.hashCode() ?: 0
    }
}
