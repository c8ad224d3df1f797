/*
 * Holds one "enable" flag parsed from JSON, false by default, with equality and hashing by that
 * flag. The default getter and toString ask PatchProxy first and fall back to local code only when
 * its isSupported is false.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StringBuilderOpt(
    @SerializedName("enable")
    val enable: Boolean = false
) {
    val default: StringBuilderOpt
        get() {
            // Each call returns a new instance with enable false, whatever this object's flag is.
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32954)
            return if (patchProxy.isSupported) patchProxy.result as StringBuilderOpt else StringBuilderOpt()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringBuilderOpt) {
            return false
        }
        return enable == other.enable
    }

    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32956)
        // The proxy result is cast to String, so it has to be one.
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "StringBuilderOpt(enable=$enable)"
    }

}
