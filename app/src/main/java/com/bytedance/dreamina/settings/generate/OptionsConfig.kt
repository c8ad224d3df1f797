/*
 * Holds one boolean flag, enable, read from JSON field enable and false by default. create
 * delegates to createDefault, so the default instance always has enable set to false unless a
 * patch redirect supplies another result. Equality and hashing look only at enable; interceptor
 * and toString can be replaced through changeQuickRedirect.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class OptionsConfig constructor(
    @SerializedName("enable")
    private var enable: Boolean = false
) : IConfig<OptionsConfig> {
    /**
     * Built through createDefault, so a patch on createDefault also changes what create returns.
     */
    override fun create() = createDefault()

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35439)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        // Without a patch result the interface's own interceptor is used.
        return super.interceptor()
    }


    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unlike toString, equals and hashCode never consult the patch redirect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionsConfig) return false

        return enable == other.enable
    }

    override fun hashCode(): Int {
        // Matches equals: equal instances share enable and so get the same 1 or 0.
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35435)
            if (result.a) {
                return result.b as String
            }
        }
        return "OptionsConfig(enable=$enable)"
    }

    fun createDefault(): OptionsConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35434)
            if (result.a) {
                return result.b as OptionsConfig
            }
        }
        // Every parameter has a default, so this yields enable set to false.
        return OptionsConfig()
    }

}
