/*
 * Holds an optional image item id, read and written by Gson under the key "item_id"; equality and
 * hashing depend on that id alone.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MAigcImage(
    @SerializedName("item_id")
    val itemId: Long? = null,
) : Serializable {
    /**
     * Prints only the class name, never the id.
     */
    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other is MAigcImage && itemId == other.itemId) return true
        return false
    }

    override fun hashCode(): Int {
        return itemId?.hashCode() ?: 0
    }
}
