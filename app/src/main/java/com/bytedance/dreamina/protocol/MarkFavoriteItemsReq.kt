/*
 * Describes a request body of ReqAssetID entries under ids plus an integer favorite_op for Gson to
 * serialize. Both fields default to null. Equality and hashing use both fields in the same order,
 * and each override consults PatchProxy first when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteItemsReq (
    @SerializedName("ids") val ids: List<ReqAssetID>? = null,
    @SerializedName("favorite_op") val favoriteOp: Int? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 31435
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Returns only the class name, so neither ids nor favoriteOp shows up in logs.
        return javaClass.name
    }

                override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                other, this, changeQuickRedirect, false, 31433
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is MarkFavoriteItemsReq) return false

        // Order-sensitive list comparison: the same ids in a different order make the requests
        // unequal.
        if (this.ids != other.ids) return false
        if (this.favoriteOp != other.favoriteOp) return false

        return true
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 31431
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // With ids null and favoriteOp = 1, hash starts at 0 and becomes 0*31 + 1 = 1; two equal
        // requests always reach the same value.
        var hash = ids?.hashCode() ?: 0
        hash = hash * 31 + (favoriteOp?.hashCode() ?: 0)
        return hash
    }

}
