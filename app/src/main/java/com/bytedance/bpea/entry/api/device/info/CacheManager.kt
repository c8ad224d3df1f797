/*
 * Holds values in one in-memory map keyed by string. Saving a key again replaces its value, and a
 * missing key reads as null.
 */
package com.bytedance.bpea.entry.api.device.info

/**
 * 领域数据缓存
 */
internal object CacheManager {

    private val cacheMap = mutableMapOf<String, Any?>()

    fun <T> getCache(key: String): T? {
        return cacheMap[key]?.let { it as T } ?: null
    }

    fun saveCache(key: String, value: Any) {
        cacheMap[key] = value
    }

}
