/*
 * Holds one boolean flag read from JSON under the key "crash" and gives value equality, hashing
 * and text for it. The default getter and toString first ask PatchProxy for a result and use it
 * when isSupported is true; otherwise they fall back to local code.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class StabilityAbtestCrashConfig(
    @SerializedName("crash")
    val crash: Boolean = false
) {
    /**
     * Builds a fresh instance with crash false on each call and ignores this instance's own value.
     */
    val default: StabilityAbtestCrashConfig
        get() {
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32938)
            return if (patchProxy.isSupported) patchProxy.result as StabilityAbtestCrashConfig else StabilityAbtestCrashConfig()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StabilityAbtestCrashConfig) {
            return false
        }
        return crash == other.crash
    }

    override fun hashCode(): Int {
        return if (crash) 1 else 0
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32940)
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "StabilityAbtestCrashConfig(crash=$crash)"
    }

}
