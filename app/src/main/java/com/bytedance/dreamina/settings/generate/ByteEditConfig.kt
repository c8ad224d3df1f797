/*
 * Carries the single enableByteEdit flag, which Gson maps to enable_byte_edit, and serves as its
 * own IConfig factory. When changeQuickRedirect is set, each of createDefault, interceptor and
 * toString first asks PatchProxy. Each uses the b value of that result when its a flag is true.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class ByteEditConfig(
    // 是否允许ByteEdit编辑
    @SerializedName("enable_byte_edit")
    val enableByteEdit: Boolean = true,
) : IConfig<ByteEditConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Ignores this instance's field. An instance with enableByteEdit=false still creates one with
     * true unless a redirect answers.
     */
    override fun create(): ByteEditConfig {
        return createDefault()
    }

    fun createDefault(): ByteEditConfig {
        val patchProxyResult = changeQuickRedirect?.let {
            PatchProxy.a(
                this, it, false, 35104
            )
        }
        if (patchProxyResult?.a == true) {
            return patchProxyResult.b as ByteEditConfig
        }
        return ByteEditConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        val patchProxyResult = changeQuickRedirect?.let {
            PatchProxy.a(
                this, it, false, 35108
            )
        }

        // With no redirect answer, IConfig's default interceptor applies.
        return if (patchProxyResult?.a == true) {
            patchProxyResult.b as IConfigInterceptor
        } else {
            super.interceptor()
        }
    }

    override fun toString(): String {
        val patchProxyResult = changeQuickRedirect?.let {
            PatchProxy.a(
                this,
                it, false, 35106
            )
        }
        return if (patchProxyResult?.a == true) {
            patchProxyResult.b as String
        } else {
            "ByteEditConfig(enableByteEdit=$enableByteEdit)"
        }
    }
}
