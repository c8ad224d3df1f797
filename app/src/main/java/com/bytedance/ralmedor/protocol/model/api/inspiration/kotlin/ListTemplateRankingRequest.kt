/*
 * Requests a page of the template ranking with an optional count and string cursor, both kept
 * under the same JSON names. Its methods return the PatchProxy result when changeQuickRedirect is
 * set and the result's a flag is true. Otherwise they compare and hash only count and cursor.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 拉取模板排行榜单
 */
public data class ListTemplateRankingRequest(
    @SerializedName("count")
    public val count: Int? = null,
    @SerializedName("cursor")
    public val cursor: String? = null,
) : Serializable {

    /**
     * The field is excluded from equality, hashing and default serialization, and is visible
     * across threads.
     */
    @JvmField
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11941)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // The count and cursor are not included, only the class name.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect,
                false, 11940)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is ListTemplateRankingRequest) {
            return false
        }
        if (count != other.count) {
            return false
        }
        if (cursor != other.cursor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11939)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // An Int's hash is its own value, so count is used directly; count = 20 with a null cursor
        // gives 31 * 20 + 0 = 620.
        var result = count ?: 0
        result = 31 * result + (cursor?.hashCode() ?: 0)
        return result
    }

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
