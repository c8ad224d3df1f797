/*
 * Request carrying a list of resource keys and an optional extra string, under snake_case JSON
 * names.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonResourceRequest(
    @SerializedName("resource_key_list")
    val resourceKeyList: List<String>? = null,
    @SerializedName("extra")
    val extra: String? = null
) : Serializable {

    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonResourceRequest) return false

        // List equality goes element by element in order, so the same keys in another order make
        // the requests unequal.
        if (resourceKeyList != other.resourceKeyList) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resourceKeyList?.hashCode() ?: 0
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }
}
