/*
 * Models one input-panel entrance as an enable flag plus a scenes config, both named for Gson
 * through SerializedName. As an IConfig it supplies a default via create, which delegates to
 * createDefault, and an interceptor that falls through to the interface default. equals, hashCode
 * and toString work over both fields, and createDefault, interceptor, equals, hashCode and
 * toString each first consult the companion changeQuickRedirect.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * enable defaults to true and scenes to a fresh InputPanelScenesConfig, so
 * InputPanelEntranceConfig() is an enabled entrance with default scenes.
 */
class InputPanelEntranceConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("scenes")
    val scenes: InputPanelScenesConfig = InputPanelScenesConfig()
) : IConfig<InputPanelEntranceConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun create(): InputPanelEntranceConfig {
        return createDefault()
    }

    /**
     * Returns the redirect payload only when its a flag is true; a null redirect or a false flag
     * falls through the elvis to a new all-default instance.
     */
    fun createDefault(): InputPanelEntranceConfig {
        val proxy = changeQuickRedirect
        return (if (proxy != null) {
            PatchProxy.a(this, proxy, false, 35966)
        } else {
            null
        })?.let {
            if(it.a){
                return it.b as InputPanelEntranceConfig
            }
            null
        } ?: InputPanelEntranceConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35970)
            if (proxyResult.a) {
                return proxyResult.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(other, this, proxy, false, 35964)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is InputPanelEntranceConfig) {
            return false
        }
        if (enable != other.enable) {
            return false
        }
        if (scenes != other.scenes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35963)
            if (proxyResult.a) {
                return proxyResult.g
            }
        }
        // Combines the fields as a data class would: enable counts as 1 or 0, so an enabled
        // entrance whose scenes hash is 7 gives 1*31+7 = 38, matching equals, which compares the
        // same two fields.
        return (if (enable) 1 else 0) * 31 + scenes.hashCode()
    }

    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.a(this, proxy, false, 35968)
            if (proxyResult.a) {
                return proxyResult.b as String
            }
        }
        return "InputPanelEntranceConfig(enable=$enable, scenes=$scenes)"
    }
}
