/*
 * Groups the cache-size and thread-pool settings under one JSON object, and is the type the
 * settings Impl parses and falls back to.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * A no-arg instance nests default sub-configs, so the fallback value is the full set of defaults.
 */
data class FrescoDynamicConfig(
    @SerializedName("cache_size_config")
    val cacheSizeConfig: FrescoCacheSizeConfig = FrescoCacheSizeConfig(),
    @SerializedName("thread_pool_config")
    val threadPoolConfig: FrescoThreadPoolConfig = FrescoThreadPoolConfig()
): IConfig<FrescoDynamicConfig> {
    override fun create(): FrescoDynamicConfig {
        return super.create()
    }
    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
