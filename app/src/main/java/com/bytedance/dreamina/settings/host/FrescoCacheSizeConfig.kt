/*
 * Carries the Fresco cache-size values read from JSON through the Gson names below. Every
 * parameter has a default, so Kotlin gives the class a no-arg constructor and Gson-built instances
 * keep these values for fields absent from the JSON.
 */
package com.bytedance.dreamina.settings.host

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class FrescoCacheSizeConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("min_device_score")
    val minDeviceScore: Float = 8.3f,
    @SerializedName("max_memory_cache_size")
    val maxMemoryCacheSize: Int = 50,
    @SerializedName("max_encode_cache_size")
    val maxEncodeCacheSize: Int = 10,
    @SerializedName("max_disk_cache_size")
    val maxDiskCacheSize: Int = 100
) : IConfig<FrescoCacheSizeConfig> {
    /**
     * Only delegates to the IConfig default implementation, as does interceptor below.
     */
    override fun create(): FrescoCacheSizeConfig {
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }
}
