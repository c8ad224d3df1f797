/*
 * Holds one Gson-mapped enable flag, false by default, and acts as its own default through
 * IDefaultValueProvider. create and toString each check the shared changeQuickRedirect first and
 * return the PatchProxy.a result's b value when its a flag is set. Otherwise they build their own
 * answer.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class DoFrameConfig(
    @SerializedName("enable")
    val enable: Boolean = false
): IDefaultValueProvider<DoFrameConfig> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun create(): DoFrameConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292434)
            if (result.a) {
                return result.b as DoFrameConfig
            }
        }

        return DoFrameConfig()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292435)
            if (result.a) {
                return result.b as String
            }
        }

        return "DoFrameConfig(enable=" + enable + ")"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
