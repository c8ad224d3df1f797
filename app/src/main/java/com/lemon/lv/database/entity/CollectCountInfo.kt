/*
 * Pairs an effect type with a count and gives the pair value equality. hashCode and toString can
 * be replaced through the hotfix redirect. equals has no redirect check, so a patch cannot change
 * it.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class CollectCountInfo(val effectType: Int, val count: Int) {

    /**
     * Equal only when both Ints match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectCountInfo) return false

        if (effectType != other.effectType) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136176)
            if (result.a) {
                return result.g
            }
        }

        // The Ints are used directly; for example, effectType 2 and count 3 give 2 * 31 + 3 = 65.
        var result = effectType
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 136177)
            if (result.a) {
                return result.b as String
            }
        }

        return "CollectCountInfo(effectType=$effectType, count=$count)"
    }

    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
