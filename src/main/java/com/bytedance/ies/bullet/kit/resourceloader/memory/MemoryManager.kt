/*
 * Process-wide store of resource info by cache key, plus two byte-size-bounded LRU caches and one
 * file watcher per key. updateResourceInfo stores the info and watches the path from f(); a delete
 * event on that path calls removeResource, which drops the key from the map and both caches.
 * getResourceInfo hands back a new copy of the stored info, attaching bytes from dataCache first,
 * else memoryCache. Both caches stay null until resizeCache gets a positive size, so before that
 * no bytes are attached.
 */
package com.bytedance.ies.bullet.kit.resourceloader.memory

import android.os.FileObserver
import android.util.LruCache
import com.bytedance.ies.bullet.service.base.ResourceInfo
import java.io.ByteArrayInputStream
import java.util.concurrent.ConcurrentHashMap

class MemoryManager private constructor() {

    // 数据缓存
    private var memoryCache: LruCache<String, ByteArray>? = null

    private var dataCache: LruCache<String, ByteArray>? = null

    // 资源信息缓存
    private val resourceInfos = ConcurrentHashMap<String, ResourceInfo>()

    private val fileObservers = ConcurrentHashMap<String, FileObserver>()

    private object SingletonHolder {

        private val instance = MemoryManager()

        fun getInstance() = instance
    }

    companion object {
        /**
         * Every caller shares this one instance, so all state below is global to the process.
         */
        val instance = SingletonHolder.getInstance()
    }

    /**
     * 清除相关缓存
     */
    fun clear() {
        resourceInfos.clear()
        memoryCache?.evictAll()
        dataCache?.evictAll()
        // Observers are stopped before the map is emptied so they can no longer fire
        // removeResource.
        fileObservers.values.forEach { it.stopWatching() }
        fileObservers.clear()
    }

    /**
     * 设置缓存大小
     */
    fun resizeCache(maxSize: Int) {
        if (maxSize < 1) {
            return
        }
        // Caches are rebuilt only when absent or shrinking: at 4096, a request for 8192 keeps the
        // old caches, while 1024 clears every entry, info and observer and builds empty 1024-byte
        // caches.
        if (memoryCache == null || (memoryCache?.maxSize() ?: 0) > maxSize) {
            clear()
            memoryCache = object : LruCache<String, ByteArray>(maxSize) {
                // Size is the array length, so maxSize is a byte budget; null counts as 0.
                protected override fun sizeOf(key: String, value: ByteArray?): Int {
                    return value?.size ?: 0
                }
            }
            dataCache = object : LruCache<String, ByteArray>(maxSize) {
                protected override fun sizeOf(key: String, value: ByteArray?): Int {
                    return value?.size ?: 0
                }
            }
        }
    }

    /**
     * 获取资源信息
     */
    fun getResourceInfo(cacheKey: String): ResourceInfo? {
        // Unknown key gives null even when bytes for it sit in a cache.
        val r = resourceInfos[cacheKey] ?: return null

        // A new object is filled from the stored one, so callers changing its fields leave the
        // stored entry untouched.
        val resInfo = copyResourceInfo(ResourceInfo(r.e()), r).apply {
            d(cacheKey)
        }

        var input: ByteArray? = null
        // Each call gets a fresh stream over the cached array; when both caches hold the key, only
        // dataCache bytes are used.
        if (dataCache?.get(cacheKey).also { input = it } != null) {
            resInfo.a(ByteArrayInputStream(input))
            resInfo.a(input)
        } else if (memoryCache?.get(cacheKey).also { input = it } != null) {
            resInfo.a(ByteArrayInputStream(input))
            resInfo.a(input)
        }
        return resInfo
    }

    fun removeResource(resInfo: ResourceInfo) {
        // A null or empty q() leaves everything untouched.
        val cacheKey = resInfo.q() ?: ""
        if (cacheKey.isEmpty()) {
            return
        }
        resourceInfos.remove(cacheKey)
        memoryCache?.remove(cacheKey)
        dataCache?.remove(cacheKey)
        fileObservers.remove(cacheKey)
    }

    /**
     * Each getter value of src is written into dst through the paired setter; dst is changed in
     * place and returned.
     */
    fun copyResourceInfo(dst: ResourceInfo, src: ResourceInfo): ResourceInfo {
        dst.apply {
            a(src.f())
            a(src.g())
            a(src.h())
            a(src.i())
            a(src.j())
            b(src.k())
            a(src.l())
            a(src.m())
            d(src.q())
            c(src.r())
            i(src.w())
            j(src.x())
            k(src.y())
            l(src.z())
            e(src.A())
            m(src.B())
            b(src.n())
            b(src.o())
            n(src.C())
            b(src.F())
            a(src.E())
            a(src.D())
            o(src.H())
        }
        return dst
    }

    /**
     * 更新资源信息
     */
    fun updateResourceInfo(cacheKey: String, resInfo: ResourceInfo) {
        // Empty key or missing path leaves state unchanged and starts no watcher.
        if (cacheKey.isEmpty()) {
            return
        }
        val path = resInfo.f()
        if (path.isNullOrEmpty()) {
            return
        }
        try {
            val fileObserver = object : FileObserver(path,
                    FileObserver.DELETE or
                            FileObserver.DELETE_SELF
            ) {
                // Deletion removes by resInfo.q(), not by cacheKey, so the two must match for the
                // delete to clear this entry.
                override fun onEvent(index: Int, s: String?) {
                    if (index == DELETE || index == DELETE_SELF) {
                        removeResource(resInfo)
                    }
                }
            }
            resourceInfos[cacheKey] = resInfo
            // The old watcher for this key is stopped before replacement, keeping at most one
            // active per key.
            fileObservers[cacheKey]?.stopWatching()
            fileObserver.startWatching()
            fileObservers[cacheKey] = fileObserver
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
