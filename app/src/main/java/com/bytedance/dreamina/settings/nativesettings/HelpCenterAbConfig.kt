/*
 * Holds the one server-provided flag that decides whether the help center entrance is shown. Gson
 * reads it from the has_entrance key, and IConfig creates it when no value exists. Each method
 * except equals and hashCode first checks changeQuickRedirect. When a redirect is set and its
 * result flag is true, that result replaces the normal path.
 */
package com.bytedance.dreamina.settings.nativesettings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class HelpCenterAbConfig(hasEntrance: Boolean) : IConfig<HelpCenterAbConfig> {
    override fun create() = createDefault()

    fun createDefault(): HelpCenterAbConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36877)
            if (result.a) {
                return result.b as HelpCenterAbConfig
            }
        }
        // Uses the no-argument constructor, so the default instance has hasEntrance set to true.
        return HelpCenterAbConfig()
    }

    @SerializedName("has_entrance")
    var hasEntrance = false
        private set

    /**
     * Runs after the property initializer, so the constructor argument replaces the false default
     * unless a redirect claims the call.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(hasEntrance, this, redirect, false, 36878).a) {
            this.hasEntrance = hasEntrance
        }
    }

    // Entrance is shown unless the server says otherwise.
    constructor() : this(true) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 36881)
        }
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36882)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCenterAbConfig) return false
        return hasEntrance == other.hasEntrance
    }

    /**
     * Returns 1 or 0 from the same single field that equals compares, so equal configs always
     * share a hash.
     */
    override fun hashCode(): Int {
        return if (hasEntrance) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36879)
            if (result.a) {
                return result.b as String
            }
        }
        return "HelpCenterAbConfig(hasEntrance=$hasEntrance)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
