/*
 * Feed frame-rate config that Gson fills from JSON, with enable_async_player mapped to
 * enableAsyncPlayer and defaulting to true. It also implements IConfig's create and interceptor
 * hooks.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * feed流帧率优化配置
 */
data class LagOptFeedConfig(
    @SerializedName("enable_async_player")
    private val enableAsyncPlayer: Boolean = true
): IConfig<LagOptFeedConfig> {
    override fun create(): LagOptFeedConfig {
        return resolve()
    }

    /**
     * Delegates to IConfig's default create() and casts the result back to LagOptFeedConfig.
     * create() routes through here.
     */
    fun resolve(): LagOptFeedConfig {
        return super.create() as LagOptFeedConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
