/*
 * Describes a config holding one string, group, which Gson reads from the JSON key "group" and
 * which defaults to "v0". It plugs into the IConfig framework through create and interceptor. Each
 * method first reads the static changeQuickRedirect; when that is non-null and the PatchProxy.a
 * result has its a flag set, the method returns the proxied value and skips its own body.
 * Otherwise equality, hashing and the text form all depend on group alone.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class InputBoxNewUIConfig(@SerializedName("group") private val group: String = "v0") : IConfig<InputBoxNewUIConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Ignores this instance's group: unless a patch returns another instance, the result carries
     * "v0".
     */
    fun createDefault(): InputBoxNewUIConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35366)
            if (patchProxy.a) {
                return patchProxy.b as InputBoxNewUIConfig
            }
        }
        return InputBoxNewUIConfig()
    }

    override fun create(): InputBoxNewUIConfig {
        return createDefault()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35372)
            if (patchProxy.a) {
                return patchProxy.b as IConfigInterceptor
            }
        }
        // With no patch answering, the IConfig default interceptor is used.
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 35365)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is InputBoxNewUIConfig) {
            return false
        }
        // Equality rests on group only, so any two unpatched default instances compare equal and
        // hash alike.
        return group == other.group
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35364)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        return group.hashCode()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 35369)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        return "InputBoxNewUIConfig(group=" + group + ")"
    }
}
