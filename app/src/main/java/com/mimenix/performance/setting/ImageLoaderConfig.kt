/*
 * Carries three image-loader settings read from snake_case JSON keys: a memory-config switch and
 * two cache sizes. create() returns an instance with the defaults false, 30 and 10. The fields are
 * private and have no getters here, so inside this class their values reach other code only
 * through toString, equals and hashCode.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class ImageLoaderConfig(
    memoryConfigEnable: Boolean = false,
    memoryCacheSize: Int = 30,
    encodeCacheSize: Int = 10
) : IDefaultValueProvider<ImageLoaderConfig> {
    @SerializedName("memory_config_enable")
    private val memoryConfigEnable = memoryConfigEnable

    @SerializedName("memory_cache_size")
    private val memoryCacheSize = memoryCacheSize

    @SerializedName("encode_cache_size")
    private val encodeCacheSize = encodeCacheSize

    override fun create(): ImageLoaderConfig = ImageLoaderConfig()

    override fun toString(): String {
        // The first label uses the JSON key spelling, while the other two use the property names.
        return "ImageLoaderConfig(memory_config_enable=$memoryConfigEnable, memoryCacheSize=$memoryCacheSize, encodeCacheSize=$encodeCacheSize)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoaderConfig) return false

        if (memoryConfigEnable != other.memoryConfigEnable) return false
        if (memoryCacheSize != other.memoryCacheSize) return false
        if (encodeCacheSize != other.encodeCacheSize) return false

        return true
    }

    override fun hashCode(): Int {
        // With the defaults, the hash is 0, then 31*0+30=30, then 31*30+10=940; any new field
        // needs a matching step here and a check in equals.
        var result = if (memoryConfigEnable) 1 else 0
        result = 31 * result + memoryCacheSize
        result = 31 * result + encodeCacheSize
        return result
    }
}
