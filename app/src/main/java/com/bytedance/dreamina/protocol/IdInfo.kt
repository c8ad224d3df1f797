/*
 * Pairs an optional platform number with an optional id string for Gson mapping. Two instances are
 * equal only when both fields match, and two nulls count as a match.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdInfo(
    @SerializedName("item_platform")
    val itemPlatform: Int? = null,
    @SerializedName("id")
    val id: String? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IdInfo) return false

        if (itemPlatform != other.itemPlatform) return false
        if (id != other.id) return false

        return true
    }


    override fun hashCode(): Int {
        // A null itemPlatform adds 0 here, the same as a null id adds below.
        var result = itemPlatform.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
