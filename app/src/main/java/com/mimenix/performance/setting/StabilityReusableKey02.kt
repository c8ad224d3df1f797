/*
 * Wraps a single boolean "disable" switch parsed from JSON, false by default, and compares, hashes
 * and prints it by that one field. The default getter and toString defer to PatchProxy when it
 * reports support and otherwise compute their result locally.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StabilityReusableKey02(
    @SerializedName("disable")
    val disable: Boolean = false
) {
    val default: StabilityReusableKey02
        get() {
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32950)
            return if (patchProxy.isSupported) patchProxy.result as StabilityReusableKey02 else StabilityReusableKey02()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal.
        if (other !is StabilityReusableKey02) {
            return false
        }
        return disable == other.disable
    }

    /**
     * Maps false to 0 and true to 1, which matches equals, since equals compares only disable.
     */
    override fun hashCode(): Int {
        return if (disable) 1 else 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32951)
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "StabilityReusableKey02(disable=$disable)"
    }

}
