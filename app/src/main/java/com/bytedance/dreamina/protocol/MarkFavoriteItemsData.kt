/*
 * Carries the list found under the JSON key result_list as FavoriteResult items, or null when the
 * key is absent. toString, equals and hashCode each defer to PatchProxy when changeQuickRedirect
 * is set, and otherwise fall back to the class name or to list-based comparison.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteItemsData (
    @SerializedName("result_list") val resultList: List<FavoriteResult>? = null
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
                this, changeQuickRedirect, false, 31427
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // Gives the class name only, without the list contents.
        return javaClass.name
    }

                override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                other, this, changeQuickRedirect, false, 31426
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is MarkFavoriteItemsData) return false

        // Lists compare element by element and in order, so the same results in another order are
        // unequal, and a null list equals only another null list.
        if (this.resultList != other.resultList) return false

        return true
    }
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            var patchProxyResult: PatchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 31425
            )
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        var hash = resultList?.hashCode() ?: 0
        return hash
    }

}
