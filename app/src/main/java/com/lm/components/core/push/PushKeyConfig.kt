/*
 * Supplies per-vendor push credentials to the push component as android.util.Pair or Triple values
 * built from the core config's corePushConfig. Each getter checks the static changeQuickRedirect.
 * When PatchProxy.a reports its a flag true, the getter returns the redirect object's b field,
 * cast to the expected Pair or Triple. Otherwise it builds a new value from corePushConfig fields.
 * coreConfig is assigned in init only when no redirect claims the constructor, so the getters that
 * fall through depend on that assignment.
 */
package com.lm.components.core.push

import android.util.Pair
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.PreCoreConfig
import com.lm.components.push.config.IPushKeyConfig
import com.ss.android.push.Triple

class PushKeyConfig(config: PreCoreConfig) : IPushKeyConfig {
    private lateinit var coreConfig: PreCoreConfig
    init {
        val redirect = changeQuickRedirect
        if(redirect == null || !PatchProxy.a(config, this, redirect, false, 137629).a){
            this.coreConfig = config
        }
    }

    companion object {
        /**
         * Hotfix hook: when a patch is loaded, it may replace the result of each method
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getMatrixPushConfig(): Pair<String, String> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137625)
            if(result.a){
                return result.b as Pair<String, String>
            }
        }
        // This getter never reads coreConfig. Without a redirect it returns a new pair of two
        // empty strings.
        return Pair("" ,"")
    }

    override fun getMiPushConfig(): Pair<String, String> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137626)
            if(result.a){
                return result.b as Pair<String, String>
            }
        }
        // The pair holds the app id first and the app key second.
        return Pair(coreConfig.corePushConfig.miPushAppId, coreConfig.corePushConfig.miPushAppKey)
    }

    override fun getMzPushConfig(): Pair<String, String> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137628)
            if(result.a){
                return result.b as Pair<String, String>
            }
        }
        return Pair(coreConfig.corePushConfig.meizuPushAppId, coreConfig.corePushConfig.meizuPushAppKey)
    }

    override fun getOpPushConfig(): Pair<String, String> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137630)
            if(result.a){
                return result.b as Pair<String, String>
            }
        }
        // For this vendor the pair holds the app key first and the app secret second, rather than
        // an id.
        return Pair(coreConfig.corePushConfig.oppoPushAppKey, coreConfig.corePushConfig.oppoPushAppSecret)
    }

    override fun getUmPushConfig(): Triple<String, String, String?> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137627)
            if(result.a){
                // The element types are unchecked because of generic erasure, so a wrongly typed b
                // fails only later, when an element is read.
                return result.b as Triple<String, String, String?>
            }
        }
        // The third element is channelName and may be null, matching the declared String? type.
        return Triple.of(coreConfig.corePushConfig.umengPushAppKey, coreConfig.corePushConfig.umengPushAppSecret,coreConfig.channelName)
    }
}
