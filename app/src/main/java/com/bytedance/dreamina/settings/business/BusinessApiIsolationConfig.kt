/*
 * Holds the single enable switch for business API isolation, read by Gson from the enable field
 * and false when built with no arguments. create and interceptor defer to the IConfig defaults,
 * and toString prints the field, in each case unless a patch supplies the result.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * As a data class, equals and hashCode compare enable. The no-argument form is the fallback the
 * settings implementation builds, giving enable=false.
 */
data class BusinessApiIsolationConfig(
    @SerializedName("enable") val enable: Boolean = false,
): IConfig<BusinessApiIsolationConfig> {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    override fun create(): BusinessApiIsolationConfig {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34533)
            if (patchProxyResult.a) {
                return patchProxyResult.b as BusinessApiIsolationConfig
            }
        }
        return super.create() as BusinessApiIsolationConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34538)
            if (patchProxyResult.a) {
                return patchProxyResult.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    /**
     * Example: BusinessApiIsolationConfig(enable = true) prints
     * BusinessApiIsolationConfig(enable=true).
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34536)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "BusinessApiIsolationConfig(enable=" + enable + ")"
    }
}
