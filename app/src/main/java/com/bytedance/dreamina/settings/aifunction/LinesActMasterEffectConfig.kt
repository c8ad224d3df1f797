/*
 * Holds the single enable switch for the lines act master effect feature, read by Gson from the
 * "enable" field and defaulting to false; each override first offers the call to PatchProxy when
 * changeQuickRedirect is set.
 */
package com.bytedance.dreamina.settings.aifunction

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class LinesActMasterEffectConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<LinesActMasterEffectConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A non-null changeQuickRedirect sends the call to PatchProxy.a with id 34497. Only when the
     * result's a is true is its b returned; otherwise the IConfig default runs.
     */
    override fun create(): LinesActMasterEffectConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 34497)
            if (result.a) {
                return result.b as LinesActMasterEffectConfig
            }
        }
        return super.create() as LinesActMasterEffectConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 34499)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 34496)
            if (result.a) {
                return result.b as String
            }
        }
        // With enable true this yields LinesActMasterEffectConfig(enable=true).
        return "LinesActMasterEffectConfig(enable=" + this.enable + ')'
    }
}
