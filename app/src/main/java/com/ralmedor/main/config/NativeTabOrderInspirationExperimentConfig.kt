/*
 * Holds a single flag that Gson fills from the "enable" field; it serves as the config type of the
 * inspiration experiment setting. create() and interceptor() defer to the IConfig defaults unless
 * a patch through changeQuickRedirect answers first, and equals, hashCode and toString depend on
 * the flag alone.
 */
package com.ralmedor.main.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class NativeTabOrderInspirationExperimentConfig : IConfig<NativeTabOrderInspirationExperimentConfig> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Gson sets this by reflection, so when the JSON has no "enable" field, the false left by the
     * no-arg constructor stays.
     */
    @SerializedName("enable")
    private var enabled: Boolean = false

    constructor(enable: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(enable, this, redirect, false, 113061).a) {
            return
        }

        this.enabled = enable
    }

    /**
     * Delegates with false, so a config built without arguments is disabled.
     */
    constructor() : this(false) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 113064).a) {
            return
        }
    }

    fun getEnabled(): Boolean {
        return enabled
    }

    /**
     * Goes through resolveConfig so a patch can replace the result; otherwise the interface's
     * default create() supplies it.
     */
    override fun create(): NativeTabOrderInspirationExperimentConfig {
        return resolveConfig()
    }

    fun resolveConfig(): NativeTabOrderInspirationExperimentConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 113062)
            if (result.a) {
                return result.b as NativeTabOrderInspirationExperimentConfig
            }
        }

        return super.create() as NativeTabOrderInspirationExperimentConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 113065)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    /**
     * Two configs are equal exactly when their flags match, and hashCode maps true to 1 and false
     * to 0, so equal configs share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeTabOrderInspirationExperimentConfig) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 113063)
            if (result.a) {
                return result.b as String
            }
        }
        return "NativeTabOrderInspirationExperimentConfig(enable=$enabled)"
    }

}
