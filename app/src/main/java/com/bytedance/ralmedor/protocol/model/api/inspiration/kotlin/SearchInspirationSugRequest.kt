/*
 * Carries the keyword for an inspiration suggestion request, serialized under the JSON key
 * "keyword". The keyword may be null. equals and hashCode depend on the keyword alone, while
 * toString gives just the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationSugRequest(@SerializedName("keyword") val keyword: String? = null) : Serializable {

    override fun toString(): String {
        // When the static hook is set and the returned result's a flag is true, its b field is
        // cast to String and returned, so the class name is never reached. A non-String b would
        // throw ClassCastException here.
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12147)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 12145)
            if (result.a) {
                return result.e
            }
        }

        return if (this === other) true else {
            if (other !is SearchInspirationSugRequest) false else {
                keyword == other.keyword
            }
        }
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 12144)
            if (result.a) {
                return result.g
            }
        }
        var result = keyword?.hashCode() ?: 0
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
