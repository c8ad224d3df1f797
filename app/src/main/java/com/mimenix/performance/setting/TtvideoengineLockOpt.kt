/*
 * Holds a single "enable" flag from JSON, false by default, and defines equality, hashing and text
 * by that flag. The default getter and toString consult PatchProxy first and use its result only
 * when it reports support.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class TtvideoengineLockOpt(
    @SerializedName("enable")
    val enable: Boolean = false
) {
    /**
     * Returns a new all-default instance on every call, and the receiver's own flag plays no part.
     */
    val default: TtvideoengineLockOpt
        get() {
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32968)
            return if (patchProxy.isSupported) patchProxy.result as TtvideoengineLockOpt else TtvideoengineLockOpt()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TtvideoengineLockOpt) {
            return false
        }
        return enable == other.enable
    }

    /**
     * Gives 0 or 1, consistent with equals.
     */
    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32969)
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "TtvideoengineLockOpt(enable=$enable)"
    }
}
