/*
 * Holds two Gson-mapped pool limits, max_count and clean_count, which default to 50 and 35. Both
 * constructors end in the two-argument one. It copies the values unless patchRedirect is set and
 * the PatchProxy result's a field is true, in which case both stay 0. hashCode and toString may
 * return redirect results, while equals always compares the two counts directly.
 */
package com.mimenix.ve.api

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class TexturePoolConfig {

    @SerializedName("max_count")
    var maxCount = 0
        private set

    @SerializedName("clean_count")
    var cleanCount = 0
        private set

    constructor(maxCount: Int = 50, cleanCount: Int = 35) {
        if (patchRedirect == null || !PatchProxy.a(
                maxCount, cleanCount,
                this, patchRedirect, false, 306380
            ).a
        ) {
            this.maxCount = maxCount
            this.cleanCount = cleanCount
        }
    }

    /**
     * A call with no arguments resolves here rather than to the defaulted constructor. This one
     * delegates with the same 50 and 35.
     */
    constructor() : this(50, 35) {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 306384).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TexturePoolConfig) return false
        return if (maxCount != other.maxCount) false else cleanCount == other.cleanCount
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306381)
            if (proxy.a) {
                return proxy.g
            }
        }
        // With the defaults, 50*31+35 gives 1585.
        var result = maxCount
        result = 31 * result + cleanCount
        return result
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.a(this, patchRedirect, false, 306383)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return "TexturePoolConfig(maxCount=" + maxCount + ", cleanCount=" + cleanCount + ')'
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
