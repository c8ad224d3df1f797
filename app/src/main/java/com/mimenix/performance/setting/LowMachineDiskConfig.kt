/*
 * Wraps a single "enable" flag read from JSON that defaults to false, and acts as its own default
 * provider: create() returns a fresh LowMachineDiskConfig() regardless of the receiver. The
 * constructor, defaultConfig and toString consult the hotfix proxy first, while equals and
 * hashCode use the flag directly.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class LowMachineDiskConfig(enable: Boolean = false) : IDefaultValueProvider<Any> {
    @SerializedName("enable")
    private var enable: Boolean = false

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // If the proxy handles construction, enable keeps its false initializer whatever argument
        // was passed.
        if (redirect == null || !PatchProxy.a(enable, this, redirect, false, 292850).a) {
            this.enable = enable
        }
    }

    override fun create(): Any {
        return defaultConfig()
    }

    fun defaultConfig(): LowMachineDiskConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292849)
            if (result.a) {
                return result.b as LowMachineDiskConfig
            }
        }
        return LowMachineDiskConfig()
    }

    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any !is LowMachineDiskConfig) {
            return false
        }
        // The smart cast from the is-check lets the other instance's private flag be read
        // directly.
        return this.enable == any.enable
    }

    /**
     * false hashes to 0 and true to 1, so equal flags always give equal hashes.
     */
    override fun hashCode(): Int {
        return if (this.enable) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292852)
            if (result.a) {
                return result.b as String
            }
        }
        return "LowMachineDiskConfig(enable=" + this.enable + ')'
    }
}
