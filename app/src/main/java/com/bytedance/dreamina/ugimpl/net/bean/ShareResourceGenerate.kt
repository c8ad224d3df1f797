/*
 * Holds an optional string-to-string map from the "resource_data" JSON field. It is a plain class,
 * not a data class, so the hand-written equals, hashCode and toString give it its only value
 * semantics. Each asks PatchProxy.proxy first and otherwise works from the map.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ShareResourceGenerate(
    @SerializedName("resource_data")
    val resourceData: Map<String, String>? = null,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12848)
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is ShareResourceGenerate) {
            return false
        }
        // Map equality compares entries rather than identity, and two instances whose maps are
        // both null are equal.
        if (resourceData != other.resourceData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12847)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        // A null map hashes to 0, as does an empty map under the Map hash contract, even though
        // the two are not equal.
        return resourceData?.hashCode() ?: 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12850)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "ShareResourceGenerate(resourceData=$resourceData)"
    }
}
