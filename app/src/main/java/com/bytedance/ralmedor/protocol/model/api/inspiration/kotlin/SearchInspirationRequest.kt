/*
 * Represents a keyword search request with keyword, count, search ID and cursor fields, all
 * nullable and mapped to snake_case JSON keys through Gson. Before running its own logic, each of
 * toString, equals and hashCode checks the static changeQuickRedirect. When that is set and the
 * PatchProxy.a result has a true a flag, it returns the result's value. Otherwise equals and
 * hashCode use all four fields in declaration order, while toString returns only the class name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchInspirationRequest(
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("count") val count: Long? = null,
    @SerializedName("search_id") val searchID: String? = null,
    @SerializedName("cursor") val cursor: String? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Creates a request with all four fields null. Gson omits null fields when it serializes
     * unless it is configured to include them.
     */
    constructor() : this(null, null, null, null)

    /**
     * With no patch answer, logs of this request show only the class name, not the keyword or
     * cursor.
     */
    final override fun toString() : String {
            val patch = changeQuickRedirect
            val result: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12128) else null
            return if (result != null && result.a) {
                result.b as String
            } else {
                javaClass.name
            }
    }

    final override fun equals(other: Any?) : Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 12127)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is SearchInspirationRequest) return false
        if (keyword != other.keyword) return false
        if (count != other.count) return false
        if (searchID != other.searchID) return false
        if (cursor != other.cursor) return false
        return true
    }

    final override fun hashCode() : Int {
        val patch = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12126) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.g
        } else {
            // For example, with only count set to 5 the result is ((0 * 31 + 5) * 31 + 0) * 31 + 0
            // = 4805, and with every field null it is 0.
            var result = keyword?.hashCode() ?: 0
            result = 31 * result + (count?.hashCode() ?: 0)
            result = 31 * result + (searchID?.hashCode() ?: 0)
            result = 31 * result + (cursor?.hashCode() ?: 0)
            result
        }
    }
}
