/*
 * Describes a group with a display type, a list of DramaSugIconInfo entries and an ending hook
 * text, filled from JSON keys by @SerializedName. The class is Java-serializable, and its icon
 * entries are Serializable as well. As in the asset models, toString, equals and hashCode each
 * defer to PatchProxy.a when the static changeQuickRedirect is set and that result's flag a is
 * true.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DramaSugGroupInfo (@SerializedName("display_type")
                         val displayType: String? = null,
                         @SerializedName("icon_list")
                         val iconList: List<DramaSugIconInfo>? = null,
                         @SerializedName("ending_hook_text")
                         val endingHookText: String? = null) : Serializable {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13929)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.b as String
                return proxiedResult
            }
        }
        // Returns the class name alone, without the icons or texts.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, redirect, false, 13927)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.e
                return proxiedResult
            }
        }
        if (this === other) return true
        if (other !is DramaSugGroupInfo) return false
        if (displayType != other.displayType) return false
        // List equality compares elements in order using DramaSugIconInfo.equals. A null list and
        // an empty list are therefore not equal, and neither are the same icons in a different
        // order.
        if (iconList != other.iconList) return false
        if (endingHookText != other.endingHookText) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 13926)
            if (patchProxyResult.a) {
                val proxiedResult = patchProxyResult.g
                return proxiedResult
            }
        }
        var result = displayType?.hashCode() ?: 0
        // The list hash is built from its elements' hashCode values in order, so a change to any
        // field of any icon changes this value.
        result = 31 * result + (iconList?.hashCode() ?: 0)
        result = 31 * result + (endingHookText?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
