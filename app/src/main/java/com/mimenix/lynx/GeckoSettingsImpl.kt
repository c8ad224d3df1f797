/*
 * Supplies the Lynx container's Gecko resource settings by reading each value from
 * HybridLynxModule.lynxSetting on every call, so later changes to that setting show up on the next
 * read. Only the app version and device id come from hostEnv.appProperty instead, and both
 * parameter maps are always empty.
 */
package com.mimenix.lynx

import com.bytedance.geckox.net.INetWork
import com.lm.components.lynx.YxLynxContext
import com.mimenix.core.context.hostEnv
import org.json.JSONException

class GeckoSettingsImpl : YxLynxContext.IGeckoSettings {
    override fun getAccessKey(): String {
        return HybridLynxModule.lynxSetting.geckoKey
    }

    override val rootDir: String
        get() = HybridLynxModule.lynxSetting.geckoDirName

    override val appId: String
        get() = HybridLynxModule.lynxSetting.geckoAppId

    override fun getHost(): String {
        return HybridLynxModule.lynxSetting.geckoApiHost
    }

    @Throws(JSONException::class)
    override fun getCustomParams(): Map<String, String> {
        // The host environment's Lynx config adds no custom parameters.
        return emptyMap()
    }

    /**
     * Like getCustomParams, this returns an empty map on every read, so no extra Gecko parameters
     * are added.
     */
    override val extraGeckoParam: Map<String, String>
        get() = emptyMap()

    override fun getAppVersion(): String {
        return hostEnv.appProperty.appVersionName
    }

    override fun getDeviceId(): String {
        return hostEnv.appProperty.appDeviceId
    }

    override fun getNetWork(): INetWork {
        return HybridLynxModule.lynxSetting.geckoNetworkImpl
    }

    override fun isDebug(): Boolean {
        return HybridLynxModule.lynxSetting.geckoDebug
    }
}
