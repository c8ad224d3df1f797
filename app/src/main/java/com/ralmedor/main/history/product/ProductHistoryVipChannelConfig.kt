/*
 * A Gson-deserialized config that holds one flag, read from the JSON key "enable", telling whether
 * a VIP channel is switched on. As an IConfig it supplies a default instance through create, where
 * the flag is false, and leaves interceptor to the interface's default. Each override first lets a
 * non-null changeQuickRedirect supply its result.
 */
package com.ralmedor.main.history.product

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * Vip 频道开关
 */
data class ProductHistoryVipChannelConfig(
    @SerializedName("enable")
    private val enable: Boolean = false,
) : IConfig<ProductHistoryVipChannelConfig> {
    /**
     * The field is private, so this method is the only way to read the flag from outside.
     */
    fun isEnabled(): Boolean = enable
    override fun create(): ProductHistoryVipChannelConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117009)
            if (result.a) {
                return result.b as ProductHistoryVipChannelConfig
            }
        }
        // The default instance has enable false, so the channel stays off until a config with
        // enable true is supplied.
        return ProductHistoryVipChannelConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117012)
            if (result.a) {
                return result.b as IConfigInterceptor?
            }
        }
        // Falls back to the IConfig default; this class adds no interceptor of its own.
        return super.interceptor()
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117008)
            if (result.a) {
                return result.b as String
            }
        }
        // Produces the same text a data class would generate, for example
        // ProductHistoryVipChannelConfig(enable=true).
        return "ProductHistoryVipChannelConfig(enable=$enable)"
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(enable, this, redirect, false, 117007)
        }
    }
}
