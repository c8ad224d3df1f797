/*
 * Provides a two-level cache of values of type T keyed by string id: a bounded in-memory map in
 * front of a persistent store reached through KMPCache. load checks memory first, then falls back
 * to disk and copies a disk hit into memory with its stored expiry. save writes to memory and then
 * to disk with a fresh expiry. The mutex guards only memoryCache, and disk access runs outside the
 * lock. On disk, each value is first encoded with valueSerializer and then wrapped with its expiry
 * in a second JSON object.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.api.ICacheManager
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPCache
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Expiry values are absolute epoch milliseconds, found by adding cacheExpireTime to the current
 * time on each save; for example, saving at time 1000 with the default gives 86,401,000.
 */
class CacheManagerImpl<T>(
    private val valueSerializer: KSerializer<T>,
    private val maxMemoryCacheSize: Int = 10,
    private val cacheExpireTime: Long = 24 * 60 * 60 * 1000L // 1天
) : ICacheManager<T> {

    private val json: Json = getJson()
    /**
     * The map keeps insertion order, so the first key iterated is the oldest inserted, and
     * re-putting an existing key keeps its position.
     */
    private val memoryCache = LinkedHashMap<String, CacheEntry<T>>(maxMemoryCacheSize)
    private val mutex = Mutex()

    @Serializable
    private data class CacheEntry<T>(
        val data: T,
        val expireTime: Long
    )

    @Serializable
    private data class SerializableCacheEntry(
        val data: String,
        val expireTime: Long
    )

    override suspend fun load(id: String): T? {
        // 1. 先检查内存缓存
        val memoryData = mutex.withLock {
            getFromMemory(id)
        }
        if (memoryData != null) {
            return memoryData
        }

        // 2. 检查磁盘缓存
        val diskData = getFromDisk(id) ?: return null

        // 获取磁盘缓存的过期时间
        val expireTime = getDiskExpireTime(id)

        // 加载到内存缓存，使用原始过期时间
        mutex.withLock {
            putToMemory(id, diskData, expireTime ?: 0)
        }
        return diskData
    }

    override suspend fun save(id: String, data: T) {
        val expireTime = System.currentTimeMillis() + cacheExpireTime

        // 1. 保存到内存缓存
        mutex.withLock {
            putToMemory(id, data, expireTime)
        }
        // 2. 保存到磁盘缓存
        putToDisk(id, data, expireTime)
    }

    private fun getFromMemory(id: String): T? {
        val entry = memoryCache[id] ?: return null
        // 检查是否过期
        if (System.currentTimeMillis() > entry.expireTime) {
            memoryCache.remove(id)
            return null
        }
        return entry.data
    }

    private fun putToMemory(id: String, data: T, expireTime: Long) {
        // 检查内存缓存大小限制
        if (memoryCache.size >= maxMemoryCacheSize && !memoryCache.containsKey(id)) {
            // 移除最早插入的条目
            val iterator = memoryCache.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
        memoryCache[id] = CacheEntry(data, expireTime)
    }

    private fun getFromDisk(id: String): T? {
        return try {
            val cacheJson = KMPCache.getCache().getString(id, "")
            if (cacheJson.isEmpty()) return null
            // The wrapper is decoded first, so an expired entry is removed without decoding the
            // value.
            val cacheEntry = json.decodeFromString(SerializableCacheEntry.serializer(), cacheJson)
            // 检查是否过期
            if (System.currentTimeMillis() > cacheEntry.expireTime) {
                removeCache(id)
                return null
            }

            // A failure here or in the wrapper decode reaches the catch, which clears the stored
            // entry and reports a miss.
            val data = json.decodeFromString(valueSerializer, cacheEntry.data)
            data
        } catch (e: Exception) {
            // 如果解析失败，删除无效的缓存
            removeCache(id)
            null
        }
    }

    private fun getDiskExpireTime(id: String): Long? {
        return try {
            val cacheJson = KMPCache.getCache().getString(id, "")
            if (cacheJson.isEmpty()) return null
            val cacheEntry = json.decodeFromString(SerializableCacheEntry.serializer(), cacheJson)
            cacheEntry.expireTime
        } catch (e: Exception) {
            null
        }
    }

    private fun putToDisk(id: String, data: T, expireTime: Long) {
        try {
            // Encoding or store failures are swallowed, so a save may update memory while disk
            // keeps its previous content.
            val dataJson = json.encodeToString(valueSerializer, data)
            val cacheEntry = SerializableCacheEntry(dataJson, expireTime)
            val cacheJson = json.encodeToString(cacheEntry)
            KMPCache.getCache().putString(id, cacheJson)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun removeCache(id: String) {
        try {
            // Overwrites the key rather than deleting it, and both disk readers treat an empty
            // string as no entry.
            KMPCache.getCache().putString(id, "")
        } catch (e: Exception) {
            // ignore
        }
    }
}
