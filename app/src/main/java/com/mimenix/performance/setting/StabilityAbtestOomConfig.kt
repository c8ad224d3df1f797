/*
 * Carries two boolean flags read from the JSON keys "oom" and "low_app", both false when absent,
 * with equality and hashing over both. The default getter and toString go through PatchProxy first
 * and build their own result only when the proxy reports no support.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class StabilityAbtestOomConfig(
    @SerializedName("oom")
    val oom: Boolean = false,
    @SerializedName("low_app")
    val lowApp: Boolean = false
) {
    val default: StabilityAbtestOomConfig
        get() {
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32945)
            return if (patchProxy.isSupported) patchProxy.result as StabilityAbtestOomConfig else StabilityAbtestOomConfig()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StabilityAbtestOomConfig) {
            return false
        }
        return oom == other.oom && lowApp == other.lowApp
    }

    /**
     * Combines the flags as oom*31+lowApp, so both true gives 32 and only lowApp gives 1, and
     * equal objects always get the same hash.
     */
    override fun hashCode(): Int {
        return ((if (oom) 1 else 0) * 31 + if (lowApp) 1 else 0)
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32944)
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "StabilityAbtestOomConfig(oom=$oom, lowApp=$lowApp)"
    }
}
