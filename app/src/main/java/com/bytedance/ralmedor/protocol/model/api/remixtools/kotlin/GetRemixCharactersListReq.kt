/*
 * Carries the query for a remix-characters listing request: an optional name search, an
 * inspiration id, a page size, a paging cursor, a string settings map and a test flag, each mapped
 * to its JSON key by Gson. Every field is nullable and defaults to null. toString, equals and
 * hashCode each defer to PatchProxy.a when the static changeQuickRedirect is set and it reports a
 * result. Otherwise they fall back to the class name, or to a field-by-field comparison and hash.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetRemixCharactersListReq(
    @SerializedName("search_name") val searchName: String? = null,
    @SerializedName("inspiration_id") val inspirationID: String? = null,
    @SerializedName("page_size") val pageSize: Long? = null,
    @SerializedName("cursor") val cursor: String? = null,
    @SerializedName("settings") val settings: Map<String, String>? = null,
    @SerializedName("is_test") val isTest: Boolean? = null,
) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12526)
            if (result.a) return result.b as String
        }
        // Returns only the class name, so logged requests show no field values.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12525)
            if (result.a) return result.e
        }
        return when {
            this === other -> true
            other !is GetRemixCharactersListReq -> false
            else -> {
                return this.searchName == other.searchName &&
                this.inspirationID == other.inspirationID &&
                this.pageSize == other.pageSize &&
                this.cursor == other.cursor &&
                this.settings == other.settings &&
                this.isTest == other.isTest
            }
        }
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12524)
            if (result.a) return result.g
        }
        // The nested multiply-by-31 steps fold the six fields in declaration order, and each null
        // field adds 0. Two requests that are equal under equals therefore get the same hash.
        return 0 + (((((searchName.hashCode()) * 31 +
        (inspirationID.hashCode())) * 31 +
        (pageSize.hashCode())) * 31 +
        (cursor.hashCode())) * 31 +
        (settings.hashCode())) * 31 + (isTest.hashCode())
    }
}
