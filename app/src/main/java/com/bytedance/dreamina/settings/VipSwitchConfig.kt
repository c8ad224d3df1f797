/*
 * Holds the VIP switch config. Its one flag is read from the enable_access_deep_seek field and
 * defaults to ChannelUtil.isHuawei.
 */
package com.bytedance.dreamina.settings

import com.bytedance.dreamina.utils.ChannelUtil
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class VipSwitchConfig(@SerializedName("enable_access_deep_seek") private var enableAccessDeepSeek: Boolean = ChannelUtil.isHuawei): IConfig<VipSwitchConfig> {

    /**
     * Goes through resolveConfig to the IConfig default create and casts the result.
     */
    override fun create(): VipSwitchConfig {
        return resolveConfig()
    }

    fun resolveConfig(): VipSwitchConfig {
        return super.create() as VipSwitchConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
