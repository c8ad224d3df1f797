/*
 * Abstract base through which an app supplies user, session, device, plugin and patch values, plus
 * a common-parameter map built by merging its base params over NpthManager's current config.
 */
package com.lm.components.npth

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class CommonParams {
    companion object{
        // Assigned by the hotfix framework when a patch redirects this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * When a patch is active, PatchProxy.a is called at construction, but its result is ignored,
     * so construction always continues.
     */
    init {
        if (changeQuickRedirect != null){
            PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            141512
        )
        }
    }
    abstract fun getUserId():Long
    abstract fun getSessionId():String
    abstract fun getBaseParams():Map<String,Any>?
    abstract fun getPluginInfo():Map<String, Int>
    abstract fun getDeviceId():String
    abstract fun getPatchInfo():List<String>

    /**
     * Each call builds a fresh map from NpthManager.npthConfig.toMap(), so the merge never alters
     * the config. For example, base {channel=beta} over a config channel of "store" yields
     * channel=beta, and null base params return the config map alone. This throws if NpthManager
     * has not yet assigned npthConfig.
     */
    fun getCommonParams():Map<String,Any>{
        if (changeQuickRedirect != null){val patchProxyResult = PatchProxy.a(
            this,
            changeQuickRedirect,
            false,
            141511
        )
            if (patchProxyResult.a){
                return patchProxyResult.b as Map<String, Any>
            }
        }
        val baseParams = getBaseParams()
        // Base params take precedence over the values from the npth config.
        val npthConfigParams = NpthManager.npthConfig.toMap()
        baseParams?.run { 
            npthConfigParams.putAll(this)
        }
        return npthConfigParams
    }
}
