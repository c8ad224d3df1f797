/*
 * Holds three settings that Gson fills: the dex_reclaim_percent and dex_mlock_percent integers and
 * the dex_munlock_bg flag. create() supplies a default of 0, 0 and false. createDefault, hashCode,
 * toString and the three-argument constructor skip their bodies when changeQuickRedirect is set
 * and PatchProxy.a reports the call handled; where a value is needed, they return the proxy's
 * value.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class DexMemoryOptConfig : IDefaultValueProvider<Any> {
    /**
     * Gson reads the SerializedName key, not the field name, so only a change to the annotation
     * string alters which JSON key fills the field.
     */
    @SerializedName("dex_reclaim_percent")
    private var reclaimPercent = 0
    @SerializedName("dex_mlock_percent")
    private var mlockPercent = 0
    @SerializedName("dex_munlock_bg")
    private var munlockInBg = false

    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): DexMemoryOptConfig {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292417)
            if (result.a) {
                return result.b as DexMemoryOptConfig
            }
        }


        return DexMemoryOptConfig(0, 0, false)
    }

    /**
     * All three fields stay at their declared defaults when PatchProxy takes the call over.
     */
    constructor(reclaimPercent: Int = 0, mlockPercent: Int = 0, munlockInBg: Boolean = false) {
        val changeQuickRedirect = DexMemoryOptConfig.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(reclaimPercent, mlockPercent, munlockInBg, this, changeQuickRedirect, false, 292416).a) {
            return
        }
        this.reclaimPercent = reclaimPercent
        this.mlockPercent = mlockPercent
        this.munlockInBg = munlockInBg
    }

    constructor() : this(0, 0, false) {
        val changeQuickRedirect = DexMemoryOptConfig.changeQuickRedirect
        if (changeQuickRedirect == null) return
        if (PatchProxy.a(this, changeQuickRedirect, false, 292420).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DexMemoryOptConfig) return false
        // Equality covers all three fields, the same ones that hashCode folds together.
        if (reclaimPercent != other.reclaimPercent) return false
        if (mlockPercent != other.mlockPercent) return false
        if (munlockInBg != other.munlockInBg) return false
        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292418)
            if (result.a) {
                return result.g
            }
        }

        // Example: 20, 30 and true give 31 * 20 + 30 = 650, then 31 * 650 + 1 = 20151.
        var result = reclaimPercent
        result = 31 * result + mlockPercent
        result = 31 * result + if (munlockInBg) 1 else 0

        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292419)
            if (result.a) {
                return result.b as String
            }
        }

        return "DexMemoryOptConfig(reclaimPercent=$reclaimPercent, mlockPercent=$mlockPercent, munlockInBg=$munlockInBg)"
    }

    companion object {

        /**
         * Shared by all instances; while it is null, every method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
