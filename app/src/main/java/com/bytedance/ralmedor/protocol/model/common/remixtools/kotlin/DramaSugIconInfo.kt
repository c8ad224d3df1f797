/*
 * Models one suggestion icon entry with a slot text, suggestion text, icon URL, inspiration id and
 * id, filled from JSON by @SerializedName. Entries are held in DramaSugGroupInfo.iconList. Because
 * that list is compared and hashed element by element, this class's equals and hashCode also
 * decide whether two groups are equal. As in the other models, each override first checks
 * changeQuickRedirect and returns PatchProxy.a's result when its flag a is true.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DramaSugIconInfo (
                             @SerializedName("slot_text")
                             val slotText: String? = null,
                             @SerializedName("sug_text")
                             val sugText: String? = null,
                             @SerializedName("icon_url")
                             val iconURL: String? = null,
                             @SerializedName("inspiration_id")
                             val inspirationID: String? = null,
                             @SerializedName("id")
                             val iD: String? = null) : Serializable {

    /**
     * Because this field is transient, Java serialization drops it, and neither equals nor
     * hashCode reads it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13935)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.b as String
                return proxiedResult
            }
        }
        // Only the class name is returned, never the texts or ids.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 13933)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.e
                return proxiedResult
            }
        }
        // Two entries are equal only when all five strings match. Entries with the same ids but
        // different texts are not equal.
        if (this === other) return true
        if (other !is DramaSugIconInfo) return false
        if (slotText != other.slotText) return false
        if (sugText != other.sugText) return false
        if (iconURL != other.iconURL) return false
        if (inspirationID != other.inspirationID) return false
        if (iD != other.iD) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13932)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.g
                return proxiedResult
            }
        }
        // Example: with only sugText = "a" set, the result goes 0, 97, then 3007, 93217 and
        // 2889727. Each null field adds 0 before the multiply.
        var result = slotText?.hashCode() ?: 0
        result = 31 * result + (sugText?.hashCode() ?: 0)
        result = 31 * result + (iconURL?.hashCode() ?: 0)
        result = 31 * result + (inspirationID?.hashCode() ?: 0)
        result = 31 * result + (iD?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This field is shared by all instances and stays null unless assigned elsewhere, which
         * keeps the default code paths active.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
