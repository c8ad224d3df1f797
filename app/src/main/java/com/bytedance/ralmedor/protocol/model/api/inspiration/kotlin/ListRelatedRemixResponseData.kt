/*
 * Carries the paged payload held in a related-remix response: hasMore, nextOffset,
 * inspirationPoolID and inspirationList, all nullable and read by Gson under their snake_case
 * keys. The three overridden methods share the same pattern as the other models. They return the
 * PatchProxy result when changeQuickRedirect is set and that result's a flag is true, and
 * otherwise work on the four properties only.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class ListRelatedRemixResponseData(
    @SerializedName("has_more")
    public val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    public val nextOffset: Long? = null,
    @SerializedName("inspiration_pool_id")
    public val inspirationPoolID: String? = null,
    @SerializedName("inspiration_list")
    public val inspirationList: List<InspirationItem>? = null,
) : Serializable {

    @JvmField
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11934)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // The list contents are never printed, only the class name.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect,
                false, 11933)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // The identity check lets a page compared with itself skip the list walk below.
        if (this === other) {
            return true
        }
        if (other !is ListRelatedRemixResponseData) {
            return false
        }
        if (hasMore != other.hasMore) {
            return false
        }
        if (nextOffset != other.nextOffset) {
            return false
        }
        if (inspirationPoolID != other.inspirationPoolID) {
            return false
        }
        // List equality pairs elements in order, so the same items in another order make two pages
        // unequal, and a null list equals only another null list.
        if (inspirationList != other.inspirationList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this,
                changeQuickRedirect, false, 11932)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Boolean hashes as 1231 for true and 1237 for false. With only hasMore = true set, the
        // result is 1231, then 38161, 1182991 and finally 36672721.
        var result = hasMore?.hashCode() ?: 0
        result = 31 * result + (nextOffset?.hashCode() ?: 0)
        result = 31 * result + (inspirationPoolID?.hashCode() ?: 0)
        result = 31 * result + (inspirationList?.hashCode() ?: 0)
        return result
    }

    public companion object {
        /**
         * The field is shared by all instances, and while it is null every method runs its own
         * body.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
