/*
 * Identifies a panel and a category by key, holding two nullable strings mapped from the PanelKey
 * and CategoryKey JSON keys, and serves as the platformQueryKey of PlatformQueryCondition. Like
 * the other models it is Serializable, and its three overrides defer to the proxy when
 * changeQuickRedirect is set and its result says so; otherwise they compare and hash both keys.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformQueryKey (
    @SerializedName("PanelKey")
    val panelKey : String? = null,
    @SerializedName("CategoryKey")
    val categoryKey : String? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13173)
            if (result.a) {
                return result.b as String
            }
        }
        // Prints only the class name, so the key values never appear in text built from toString.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(other, this, patchRedirect, false, 13172)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PlatformQueryKey) return false
        if (this.panelKey != other.panelKey) return false
        if (this.categoryKey != other.categoryKey) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13171)
            if (result.a) {
                return result.g
            }
        }
        // This combines the keys the same way PlatformQueryID does: with both keys null the hash
        // is 0, and with only categoryKey "b" it is 98.
        var __result = this.panelKey.hashCode()
        __result = 31 * __result + this.categoryKey.hashCode()
        return __result
    }
}
