/*
 * Wraps the single enable_x2c flag, default false, behind IConfig. toString, hashCode and equals
 * derive from it, and only toString first offers its call to PatchProxy.a when changeQuickRedirect
 * is set.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class LagOptAddAudioConfig(
    @SerializedName("enable_x2c")
    private val enableX2C: Boolean = false
) : IConfig<LagOptAddAudioConfig> {

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(enableX2C, this, changeQuickRedirect, false, 292667)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(this, changeQuickRedirect, false, 292668)
            if (result.a) {
                return result.b as String
            }
        }
        return "LagOptAddAudioConfig(enableX2C=" + this.enableX2C + ')'
    }

    /**
     * Returns 1 for true and 0 for false, so any two instances that equals accepts share a hash
     * code.
     */
    override fun hashCode(): Int = if (enableX2C) 1 else 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LagOptAddAudioConfig) return false
        if (enableX2C != other.enableX2C) return false

        return true
    }
}
