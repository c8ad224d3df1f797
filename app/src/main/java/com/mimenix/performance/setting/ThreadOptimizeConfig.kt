/*
 * Holds thread settings parsed from JSON: two boolean flags and a thread count that is 32 when the
 * key is absent. Equality compares all three fields, and the hash mixes them in declaration order.
 * Unlike the other configs here, hashCode also goes through PatchProxy, as the default getter and
 * toString do, and each of them uses the proxy result when isSupported is true.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ThreadOptimizeConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("thread_astringency")
    val thread_astringency: Boolean = false,
    @SerializedName("thread_count")
    val thread_count: Int = 32
) {
    val default: ThreadOptimizeConfig
        get() {
            val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32966)
            return if (patchProxy.isSupported) patchProxy.result as ThreadOptimizeConfig else ThreadOptimizeConfig()
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThreadOptimizeConfig) {
            return false
        }
        return enable == other.enable && thread_astringency == other.thread_astringency && thread_count == other.thread_count
    }

    /**
     * Computes (enable*31+thread_astringency)*31+thread_count. For true, false and 32 that is
     * (31+0)*31+32 = 993. Large counts wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32962)
        return if (patchProxy.isSupported) {
            patchProxy.result as Int
        } else (((if (enable) 1 else 0) * 31 + if (thread_astringency) 1 else 0) * 31 + thread_count).toInt()
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32965)
        return if (patchProxy.isSupported) {
            patchProxy.result as String
        } else "ThreadOptimizeConfig(enable=$enable, thread_astringency=$thread_astringency, thread_count=$thread_count)"
    }

}
