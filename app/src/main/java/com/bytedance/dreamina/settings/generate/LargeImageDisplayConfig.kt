/*
 * Defines a config with a single Gson-mapped field, group, which defaults to "v0", and exposes it
 * to the IConfig framework. create hands off to createDefault. Each method checks the static
 * changeQuickRedirect through PatchProxy before running its own body, and returns the proxied
 * value when the result's a flag is set. Unpatched, equals, hashCode and toString consider group
 * and nothing else.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Created without arguments, as createDefault does, an instance holds group "v0".
 */
data class LargeImageDisplayConfig(
    @SerializedName("group") private val group: String = "v0"
) :
    IConfig<LargeImageDisplayConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Delegates to createDefault, so a patch on createDefault also changes what create returns.
     */
    override fun create(): LargeImageDisplayConfig {
        return createDefault()
    }

    fun createDefault(): LargeImageDisplayConfig {
        val redirect = LargeImageDisplayConfig.changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35385)
            if (patchProxy.a) {
                return patchProxy.b as LargeImageDisplayConfig
            }
        }
        return LargeImageDisplayConfig()

    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = LargeImageDisplayConfig.changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35390)
            if (patchProxy.a) {
                return patchProxy.b as IConfigInterceptor
            }
        }
        // Falls back to IConfig's default interceptor when no patch answers.
        return super.interceptor()

    }

    override fun equals(other: Any?): Boolean {
        val redirect = LargeImageDisplayConfig.changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 35383)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is LargeImageDisplayConfig) {
            return false
        }
        // Example: LargeImageDisplayConfig("v1") equals another instance with "v1", but not the
        // default instance holding "v0".
        return group == other.group
    }

    override fun hashCode(): Int {
        val redirect = LargeImageDisplayConfig.changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35382)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        return group.hashCode()
    }

    override fun toString(): String {
        val redirect = LargeImageDisplayConfig.changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35386)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // For a default instance this yields LargeImageDisplayConfig(group=v0).
        return "LargeImageDisplayConfig(group=" + group + ")"
    }

}
