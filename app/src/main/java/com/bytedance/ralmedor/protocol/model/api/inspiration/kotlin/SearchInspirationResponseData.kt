/*
 * Holds one page of inspiration search results that Gson maps from JSON: a more-results flag, a
 * search identifier and the item list. Every field is nullable and defaults to null, so absent
 * keys stay null. Equality and hashing both use all three fields in the same order, so two equal
 * instances give the same hash. toString, equals and hashCode each check the shared
 * changeQuickRedirect hook before running their own code.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationResponseData(@SerializedName("has_more") val hasMore: Boolean? = null, @SerializedName("search_id") val searchID: String? = null, @SerializedName(
        "inspiration_list") val inspirationList: List<InspirationItem>? = null) : Serializable {


    /**
     * Returns only the class name, not field values, unless the hook supplies a string.
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12140)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 12139)
            if (result.a) {
                return result.e
            }
        }

        return if (this === other) true else {
            if (other !is SearchInspirationResponseData) false else {
                if (hasMore != other.hasMore) false else {
                    if (searchID != other.searchID) false else {
                        inspirationList == other.inspirationList
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12138)
            if (result.a) {
                return result.g
            }
        }
        // Null fields hash as 0. For hasMore = true with both other fields null, the Boolean hash
        // 1231 becomes 1231*31*31 = 1182991.
        var result = hasMore?.hashCode() ?: 0
        result = result * 31 + (searchID?.hashCode() ?: 0)
        result = result * 31 + (inspirationList?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
