/*
 * Holds two class-preloading flags, "preload_class" and "async_preload_class", both false by
 * default, and implements IConfig<Any>. create() delegates to defaultConfig(), which after the
 * proxy check defers to IConfig's own create(); interceptor() likewise returns IConfig's default.
 * The constructor, defaultConfig, interceptor and toString consult the hotfix proxy first; equals
 * and hashCode never do.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class LusterConfig(preloadClass: Boolean = false, asyncPreloadClass: Boolean = false) : IConfig<Any> {
    @SerializedName("preload_class")
    private var preloadClass: Boolean = false
    @SerializedName("async_preload_class")
    private var asyncPreloadClass: Boolean = false

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // Both flags reach the proxy as separate arguments; if it handles construction, both keep
        // their false initializers.
        if (redirect == null || !PatchProxy.a(preloadClass, asyncPreloadClass, this, redirect, false, 292857).a) {
            this.preloadClass = preloadClass
            this.asyncPreloadClass = asyncPreloadClass
        }
    }

    override fun create(): Any {
        return defaultConfig()
    }

    /**
     * The cast requires IConfig's create() to hand back a LusterConfig; any other object makes it
     * throw ClassCastException.
     */
    fun defaultConfig(): LusterConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292854)
            if (result.a) {
                return result.b as LusterConfig
            }
        }
        // Unlike the sibling configs, the default comes from IConfig<Any>'s create(), not from this
        // class's constructor.
        return super.create() as LusterConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292859)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        // Adds no interceptor of its own; IConfig<Any>'s default is returned.
        return super.interceptor()
    }

    override fun equals(any: Any?): Boolean {
        if (this === any) return true
        if (any !is LusterConfig) return false
        val lusterConfig: LusterConfig = any
        if (this.preloadClass != lusterConfig.preloadClass) return false
        // The result is true exactly when both flags match.
        return if (this.asyncPreloadClass != lusterConfig.asyncPreloadClass) false else true
    }

    override fun hashCode(): Int {
        // preloadClass weighs 31 and asyncPreloadClass 1, so true/false gives 31, false/true gives
        // 1 and both true gives 32; all four combinations hash differently.
        return (if (this.preloadClass) 1 else 0) * 31 + (if (this.asyncPreloadClass) 1 else 0)
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292856)
            if (result.a) {
                return result.b as String
            }
        }
        return "LusterConfig(preloadClass=" + this.preloadClass + ", asyncPreloadClass=" + this.asyncPreloadClass + ')'
    }
}
