/*
 * Holds a priority and an optional list of limit-free limits, read under snake_case keys by both
 * kotlinx.serialization and Gson, and also Java-serializable. Equality, hashing and the string
 * form follow the usual data-class rules, but each first checks the companion's
 * changeQuickRedirect; when it is non-null, PatchProxy.a is called, and if that result's a flag is
 * set, a field of that result is returned instead.
 */
package com.mimenix.draft.data.template

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LimitFreeStrategy(
    @SerialName("priority")
    @SerializedName("priority")
    val priority: Int = -1,
    @SerialName("limitfree_limits")
    @SerializedName("limitfree_limits")
    val limitFreeLimits: List<LimitFreeLimits>? = null
): java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = LimitFreeStrategy.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                other, this, changeQuickRedirect, false, 151878)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is LimitFreeStrategy) return false

        if (priority != other.priority) return false
        // List equality compares elements in order, so strategies match only if their limits are
        // equal in the same order; a null list equals only another null list.
        if (limitFreeLimits != other.limitFreeLimits) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = LimitFreeStrategy.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 151876)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        var result = priority
        // Example: priority 2 with a null list hashes to 31*2+0 = 62.
        result = 31 * result + (limitFreeLimits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = LimitFreeStrategy.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this, changeQuickRedirect, false, 151881)
            if (patchProxyResult.a) {
                return (patchProxyResult.b as String)
            }
        }
        return "LimitFreeStrategy(priority=$priority, limitFreeLimits=$limitFreeLimits)"
    }


    companion object {
        // Hotfix redirect hook; stays null unless a patch is installed.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
