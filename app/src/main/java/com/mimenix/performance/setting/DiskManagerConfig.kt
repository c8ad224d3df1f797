/*
 * Holds two flags that Gson fills, enable and enableIllegalDeleteMonitor, and supplies a default
 * with both false through create(). createDefault, toString and the two-argument constructor skip
 * their bodies when changeQuickRedirect is set and PatchProxy.a reports the call handled. hashCode
 * is always computed from the fields.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class DiskManagerConfig : IDefaultValueProvider<Any> {
    @SerializedName("enable")
    private var enable = false
    /**
     * This JSON key is the camel-case field name itself, unlike the snake_case keys used by the
     * other configs here.
     */
    @SerializedName("enableIllegalDeleteMonitor")
    private var enableIllegalDeleteMonitor = false

    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): DiskManagerConfig {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292428)
            if (result.a) {
                return result.b as DiskManagerConfig
            }
        }


        return DiskManagerConfig(false, false)
    }

    /**
     * Both flags stay false when PatchProxy takes the call over.
     */
    constructor(enable: Boolean = false, enableIllegalDeleteMonitor: Boolean = false) {
        val changeQuickRedirect = DiskManagerConfig.changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(enable, enableIllegalDeleteMonitor, this, changeQuickRedirect, false, 292431).a) {
            return
        }
        this.enable = enable
        this.enableIllegalDeleteMonitor = enableIllegalDeleteMonitor
    }

    constructor() : this(false, false) {
        val changeQuickRedirect = DiskManagerConfig.changeQuickRedirect
        if (changeQuickRedirect == null) return
        if (PatchProxy.a(this, changeQuickRedirect, false, 292432).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiskManagerConfig) return false
        if (enable != other.enable) return false
        if (enableIllegalDeleteMonitor != other.enableIllegalDeleteMonitor) return false
        return true
    }

    override fun hashCode(): Int {
        // Each flag counts as 1 or 0, so only four hashes occur: (false, false) gives 0, (false,
        // true) gives 1, (true, false) gives 31 and (true, true) gives 32.
        var result = if (enable) 1 else 0
        result = 31 * result + if (enableIllegalDeleteMonitor) 1 else 0

        return result
    }

    override fun toString(): String {
        val changeQuickRedirect = changeQuickRedirect

        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 292430)
            if (result.a) {
                return result.b as String
            }
        }

        return "DiskManagerConfig(enable=$enable, enableIllegalDeleteMonitor=$enableIllegalDeleteMonitor)"
    }

    companion object {

        /**
         * Shared by all instances; while it is null, every method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
