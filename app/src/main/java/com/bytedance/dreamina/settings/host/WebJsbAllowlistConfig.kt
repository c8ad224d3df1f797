/*
 * Describes a list of hosts that Gson reads from the "hosts" key. The create and interceptor
 * overrides check this class's changeQuickRedirect before falling back to the interface's own
 * implementations.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class WebJsbAllowlistConfig(
    @SerializedName("hosts")
    val hosts: List<String>? = listOf("web.example")
) : IConfig<WebJsbAllowlistConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): WebJsbAllowlistConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35741)
            if (patchRes.a) {
                return patchRes.b as WebJsbAllowlistConfig
            }
        }

        // Falls back to the interface's default create and casts whatever it returns to this type.
        return super.create() as WebJsbAllowlistConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35744)
            if (patchRes.a) {
                return patchRes.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }
}
