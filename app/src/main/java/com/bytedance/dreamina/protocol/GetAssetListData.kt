/*
 * Describes one page of an asset list: whether more items follow, an offset for the next page and
 * the assets on this page, read by Gson from has_more, next_offset and asset_list.
 * GetAssetListResponse keeps it as its data field, so its equals and hashCode feed into that
 * class's own. With changeQuickRedirect null, toString, equals and hashCode use only their
 * built-in branches.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class GetAssetListData(
    @com.google.gson.annotations.SerializedName("has_more")
    val hasMore: Boolean? = null,
    @com.google.gson.annotations.SerializedName("next_offset")
    val nextOffset: Long? = null,
    @com.google.gson.annotations.SerializedName("asset_list")
    val assetList: kotlin.collections.List<Asset>? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect ? = null
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30731)
            if(result.a) {
                result.b as String
            } else {
                this.javaClass.name
            }
        } else {
            this.javaClass.name
        }
    }
    /**
     * List equality goes element by element, so two pages match only when both lists hold equal
     * Asset objects in the same order, or both lists are null.
     */
    override fun equals(other: Any?): Boolean {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 30730)
            if(result.a) {
                result.e
            } else {
                this === other || other is GetAssetListData &&
    hasMore == other.hasMore &&
    nextOffset == other.nextOffset &&
    assetList == other.assetList
            }
        } else {
            this === other || other is GetAssetListData &&
    hasMore == other.hasMore &&
    nextOffset == other.nextOffset &&
    assetList == other.assetList
        }
    }
    /**
     * Example: hasMore = true (hash 1231) with the other fields null gives (1231 * 31 + 0) * 31 +
     * 0 = 1,182,991, and an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30729)
            if(result.a) {
                result.g
            } else {
                ((hasMore?.hashCode() ?: 0) * 31 +
    (nextOffset?.hashCode() ?: 0)) * 31 +
    (assetList?.hashCode() ?: 0)
            }
        } else {
            ((hasMore?.hashCode() ?: 0) * 31 +
    (nextOffset?.hashCode() ?: 0)) * 31 +
    (assetList?.hashCode() ?: 0)
        }
    }
}
