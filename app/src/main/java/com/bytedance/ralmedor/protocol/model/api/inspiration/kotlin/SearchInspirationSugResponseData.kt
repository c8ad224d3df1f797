/*
 * Holds the suggestion list returned inside a suggestion response, read from the JSON key
 * "sug_list". The element type is Any, so Gson chooses each element's runtime type. Equality and
 * hashing rest on that list alone, and toString reports only the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationSugResponseData(@SerializedName("sug_list") val sugList: List<Any>? = null) : Serializable {

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12158)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 12157)
            if (result.a) {
                return result.e
            }
        }

        return if (this === other) true else {
            if (other !is SearchInspirationSugResponseData) false else {
                sugList == other.sugList
            }
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12156)
            if (result.a) {
                return result.g
            }
        }
        // A null list hashes to 0, while an empty list gives 1 through List.hashCode. The two are
        // also not equal to each other.
        var result = sugList?.hashCode() ?: 0
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
