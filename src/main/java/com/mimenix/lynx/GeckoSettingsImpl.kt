package com.mimenix.lynx

import com.bytedance.geckox.net.INetWork
import com.lm.components.lynx.YxLynxContext
import com.mimenix.core.context.hostEnv
import org.json.JSONException

/**
 * Each getter reads the module's settings on every call, so later changes to lynxSetting apply
 * without recreating this object.
 */
class GeckoSettingsImpl : YxLynxContext.IGeckoSettings {
    override fun getGeckoAccessKey(): String {
        return HybridLynxModule.lynxSetting.geckoKey
    }

    override fun getGeckoRootDir(): String {
        return HybridLynxModule.lynxSetting.geckoAppId
    }

    override fun getGeckoHost(): String {
        return HybridLynxModule.lynxSetting.geckoDirName
    }

    override fun getGeckoChannel(): String {
        return HybridLynxModule.lynxSetting.geckoApiHost
    }

    @Throws(JSONException::class)
    override fun getCustomHeaders(): Map<String, String> {
        // Headers come from the host environment's Lynx config, not from lynxSetting.
        return hostEnv.lynxConfig.customHeaders
    }

    override fun getNetWork(): INetWork {
        return HybridLynxModule.lynxSetting.geckoNetworkImpl
    }

    override fun isOfflineEnabled(): Boolean {
        return HybridLynxModule.lynxSetting.geckoDebug
    }
}
