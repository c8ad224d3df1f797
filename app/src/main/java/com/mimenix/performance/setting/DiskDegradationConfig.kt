/*
 * Holds an enable flag and a degradation_size integer, which Gson reads under their SerializedName
 * keys, and supplies a default of false and 0 through create(). createDefault, hashCode, toString
 * and the two-argument constructor skip their bodies when changeQuickRedirect is set and
 * PatchProxy.a reports the call handled; where a value is needed, they return the proxy's value.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class DiskDegradationConfig : IDefaultValueProvider<Any> {
    @SerializedName("enable")
    private var enable = false
    @SerializedName("degradation_size")
    private var degradationSize = 0

    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): DiskDegradationConfig {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292422)
            if (result.a) {
                return result.b as DiskDegradationConfig
            }
        }


        return DiskDegradationConfig(false, 0)
    }

    /**
     * The fields keep false and 0 when PatchProxy takes the call over.
     */
    constructor(enable: Boolean = false, degradationSize: Int = 0) {
        val changeQuickRedirect = DiskDegradationConfig.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(enable, degradationSize, this, changeQuickRedirect, false, 292426).a) {
            return
        }
        this.enable = enable
        this.degradationSize = degradationSize
    }

    constructor() : this(false, 0) {
        val changeQuickRedirect = DiskDegradationConfig.changeQuickRedirect
        if (changeQuickRedirect == null) return
        if (PatchProxy.a(this, changeQuickRedirect, false, 292427).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiskDegradationConfig) return false
        // Equal objects share both fields, and so share the hash computed below whenever
        // PatchProxy does not supply it.
        if (enable != other.enable) return false
        if (degradationSize != other.degradationSize) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292423)
            if (result.a) {
                return result.g
            }
        }

        // The flag counts as 1 or 0; for example, true with size 100 gives 31 * 1 + 100 = 131.
        var result = if (enable) 1 else 0
        result = 31 * result + degradationSize

        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292425)
            if (result.a) {
                return result.b as String
            }
        }

        return "DiskDegradationConfig(enable=$enable, degradationSize=$degradationSize)"
    }

    companion object {

        /**
         * Shared by all instances; while it is null, every method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
