/*
 * Routes settings reads, writes and bulk updates to one of five stores, chosen by CacheType.
 * LOCAL_CACHE is delegated to a private LocalUpdateManger instance. The other four types each have
 * their own in-memory map. applyOperation and getValue dispatch on the same type, so a value added
 * to one map is read back only through that CacheType. The maps share no state with each other or
 * with the local store.
 */
package com.bytedance.android.live.core.setting.v2.cache

import com.bytedance.android.live.core.setting.v2.cache.ICacheManger.CacheType
import com.bytedance.android.live.core.setting.v2.cache.ICacheManger.Operation
import com.bytedance.android.live.core.setting.v2.storage.LocalUpdateManger
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class CacheManger : ICacheManger {

    private val localUpdateManager = LocalUpdateManger()
    /**
     * Each of these maps backs one CacheType; ConcurrentHashMap lets several threads read and
     * write without external locking.
     */
    private val stickyCache = ConcurrentHashMap<String, Any>()
    private val transientCache = ConcurrentHashMap<String, Any>()
    private val objectCache = ConcurrentHashMap<String, Any>()
    private val preloadCache = ConcurrentHashMap<String, Any>()


    fun getAllLocal(): Map<String, Any> {
        return localUpdateManager.getAll()
    }


    fun hasLocalKey(key: String): Boolean {
        return localUpdateManager.hasKey(key)
    }


    /**
     * MINUS removes every key found in map, whatever its value, and PLUS overwrites existing keys.
     * For example, transient {a=1} after PLUS {a=2, b=3} becomes {a=2, b=3}, and a following MINUS
     * {a=0} leaves {b=3}. The result is always true.
     */
    private fun applyTransient(
        operation: ICacheManger.Operation,
        map: Map<String, Any>
    ): Boolean {
        when (operation) {
            Operation.MINUS -> {
                for ((key) in map) {
                    transientCache.remove(key)
                }
            }
            Operation.PLUS -> transientCache.putAll(map)
        }
        return true
    }

    /**
     * Same PLUS and MINUS rules as applyTransient, applied to stickyCache.
     */
    private fun applySticky(
        operation: Operation,
        map: Map<String, Any>
    ): Boolean {
        when (operation) {
            Operation.MINUS -> {
                for ((key) in map) {
                    stickyCache.remove(key)
                }
            }
            Operation.PLUS -> stickyCache.putAll(map)
        }
        return true
    }

    /**
     * Same PLUS and MINUS rules as applyTransient, applied to objectCache.
     */
    private fun applyObject(
        operation: Operation,
        map: Map<String, Any>
    ): Boolean {
        when (operation) {
            Operation.MINUS -> {
                for ((key) in map) {
                    objectCache.remove(key)
                }
            }
            Operation.PLUS -> objectCache.putAll(map)
        }
        return true
    }

    /**
     * Same PLUS and MINUS rules as applyTransient, applied to preloadCache.
     */
    private fun applyPreload(
        operation: Operation,
        map: Map<String, Any>
    ): Boolean {
        when (operation) {
            Operation.MINUS -> {
                for ((key) in map) {
                    preloadCache.remove(key)
                }
            }
            Operation.PLUS -> preloadCache.putAll(map)
        }
        return true
    }

    /**
     * LOCAL_CACHE falls to the else branch and yields false whatever the local store holds;
     * hasLocalKey answers for that store.
     */
    fun containsKey(key: String, valueCacheType: CacheType): Boolean {
        return when (valueCacheType) {
            CacheType.STICKY -> stickyCache.containsKey(key)
            CacheType.TRANSIENT -> transientCache.containsKey(key)
            CacheType.OBJECT -> objectCache.containsKey(key)
            CacheType.PRELOAD_CACHE -> preloadCache.containsKey(key)
            else -> false
        }
    }

    /**
     * Writes only to the local store; the in-memory maps are filled through applyOperation with
     * PLUS.
     */
    fun <T> putLocal(key: String, o: T, type: Type?): Any? {
        return localUpdateManager.put(key, o, type)
    }

    /**
     * The when over CacheType is an exhaustive expression, so a new enum constant needs a branch
     * here before this compiles.
     */
    fun applyOperation(
        type: CacheType,
        operation: Operation,
        map: Map<String, Any>
    ): Boolean {
        return when (type) {
            CacheType.LOCAL_CACHE -> localUpdateManager.applyOperation(operation, map)
            CacheType.TRANSIENT -> applyTransient(operation, map)
            CacheType.STICKY -> applySticky(operation, map)
            CacheType.OBJECT -> applyObject(operation, map)
            CacheType.PRELOAD_CACHE -> applyPreload(operation, map)
        }
    }

    /**
     * o and type are passed only to the local store; the map-backed types ignore them and return
     * null for a missing key.
     */
    fun <T> getValue(key: String, o: T, type: Type?, valueCacheType: CacheType): Any? {
        return when (valueCacheType) {
            CacheType.LOCAL_CACHE -> localUpdateManager.getValue(key, o, type)
            CacheType.TRANSIENT -> transientCache[key]
            CacheType.STICKY -> stickyCache[key]
            CacheType.OBJECT -> objectCache[key]
            CacheType.PRELOAD_CACHE -> preloadCache[key]
        }
    }
}
