/*
 * Carries the parameters of an asset list request, which Gson writes under the snake_case keys
 * named in SerializedName: a single type, a list of types, a starting offset, a count, a direction
 * and a GetAssetOption. Every field defaults to null. Under Gson's default settings null fields
 * are left out of the JSON, so an unset parameter goes out as a missing key rather than a null
 * value. equals and hashCode compare all six fields, and like the other protocol classes they
 * defer to PatchProxy.a when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class GetAssetListReq(
    @com.google.gson.annotations.SerializedName("asset_type")
    val assetType: Int? = null,
    @com.google.gson.annotations.SerializedName("offset")
    val offset: Long? = null,
    @com.google.gson.annotations.SerializedName("count")
    val count: Int? = null,
    @com.google.gson.annotations.SerializedName("direction")
    val direction: Int? = null,
    @com.google.gson.annotations.SerializedName("option")
    val option: GetAssetOption? = null,
    @com.google.gson.annotations.SerializedName("asset_type_list")
    val assetTypeList: kotlin.collections.List<Int>? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect ? = null
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Returns only the class name, so logging a request shows none of its parameters.
     */
    override fun toString(): String {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30738)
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
     * Compares option through GetAssetOption's own equals and assetTypeList element by element;
     * assetType and assetTypeList are checked separately, so a request with assetType = 1 differs
     * from one with assetTypeList = [1].
     */
    override fun equals(other: Any?): Boolean {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 30737)
            if(result.a) {
                result.e
            } else {
                this === other || other is GetAssetListReq &&
    assetType == other.assetType &&
    offset == other.offset &&
    count == other.count &&
    direction == other.direction &&
    option == other.option &&
    assetTypeList == other.assetTypeList
            }
        } else {
            this === other || other is GetAssetListReq &&
    assetType == other.assetType &&
    offset == other.offset &&
    count == other.count &&
    direction == other.direction &&
    option == other.option &&
    assetTypeList == other.assetTypeList
        }
    }
    /**
     * Example: assetType = 2 and count = 20 with the rest null gives ((((2 * 31 + 0) * 31 + 20) *
     * 31 + 0) * 31 + 0) * 31 + 0 = 57,854,122.
     */
    override fun hashCode(): Int {
        return if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 30736)
            if(result.a) {
                result.g
            } else {
                (((((assetType?.hashCode() ?: 0) * 31 +
    (offset?.hashCode() ?: 0)) * 31 +
    (count?.hashCode() ?: 0)) * 31 +
    (direction?.hashCode() ?: 0)) * 31 +
    (option?.hashCode() ?: 0)) * 31 +
    (assetTypeList?.hashCode() ?: 0)
            }
        } else {
            (((((assetType?.hashCode() ?: 0) * 31 +
    (offset?.hashCode() ?: 0)) * 31 +
    (count?.hashCode() ?: 0)) * 31 +
    (direction?.hashCode() ?: 0)) * 31 +
    (option?.hashCode() ?: 0)) * 31 +
    (assetTypeList?.hashCode() ?: 0)
        }
    }
}
