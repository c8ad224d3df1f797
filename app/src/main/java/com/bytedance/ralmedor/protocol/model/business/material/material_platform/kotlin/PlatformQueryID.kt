/*
 * Pairs a panel key with a category ID, both nullable strings read from the PanelKey and
 * CategoryID JSON keys, and serves as the platformQueryID of PlatformQueryCondition. Its toString,
 * equals and hashCode each consult the static changeQuickRedirect first, as the other models here
 * do, before falling back to the plain field-based logic.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformQueryID(
    @SerializedName("PanelKey")
    val panelKey: String?= null,
    @SerializedName("CategoryID")
    val categoryID: String?= null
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
            val result = PatchProxy.a(this, patchRedirect, false, 13168)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(other, this, patchRedirect, false, 13167)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        // Only another PlatformQueryID can be equal; a PlatformQueryKey holding the same strings
        // is rejected by this type check.
        if (other !is PlatformQueryID) return false
        if (this.panelKey != other.panelKey) return false
        if (this.categoryID != other.categoryID) return false
        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(this, patchRedirect, false, 13166)
            if (result.a) {
                return result.g
            }
        }
        // A null string contributes 0; for example, panelKey "a" with categoryID null gives 97
        // times 31, which is 3007.
        var __result = this.panelKey.hashCode()
        __result = 31 * __result + this.categoryID.hashCode()
        return __result
    }
}
