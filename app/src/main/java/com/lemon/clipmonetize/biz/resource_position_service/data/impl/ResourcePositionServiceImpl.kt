/*
 * Serves batches of keyed values either from a cache partitioned by entry type or from a request
 * manager, and forwards user actions to a record manager. initialize must run first, because it
 * sets the lateinit scope and managers that fetchBatch and recordAction use. Cache writes after a
 * fetch and every action record run in coroutines launched on the supplied scope, so neither call
 * waits for that work.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data.impl

import com.lemon.clipmonetize.biz.resource_position_service.data.api.ICacheManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRequestManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResourcePositionServiceImpl<T> : IResourcePositionDataService<T> {

    companion object {
        private const val TAG = "ResourcePositionServiceImpl"
    }

    private lateinit var coroutineScope: CoroutineScope

    private lateinit var requestManager: IRequestManager<T>
    lateinit var cacheManager: ICacheManager<T>
    lateinit var recordActionManager: IRecordActionManager<T>

    // Prefixes the key with the scene when one is given
    fun buildKey(scene: String?, key: String): String {
        // With scene "feed" and key "banner" this gives "feed_banner". A null or empty scene gives
        // plain "banner", so entries with no type all share unprefixed keys.
        return if (scene.isNullOrEmpty()) {
            key
        } else {
            "${scene}_$key"
        }
    }

    fun initialize(
        coroutineScope: CoroutineScope,
        requestManager: IRequestManager<T>,
        cacheManager: ICacheManager<T>,
        recordActionManager: IRecordActionManager<T>
    ) {
        this.coroutineScope = coroutineScope
        this.requestManager = requestManager
        this.cacheManager = cacheManager
        this.recordActionManager = recordActionManager
    }

    /**
     * The cache key is built from entryType and the caller's key, and the returned map is keyed by
     * the caller's keys without the prefix.
     */
    override suspend fun fetchBatch(
        keys: List<String>,
        forceUpdate: Boolean,
        useStrategy: Boolean,
        entryType: String?,
        extraParams: Map<String, Any>
    ): Map<String, T> {
        // The fetch strategy reads the cache unless an update is forced, and caches what it
        // fetches under the entry type.
        val useCache = useStrategy && !forceUpdate
        val saveToCache = useStrategy
        val cacheKey = entryType
        // 读取缓存
        if (useCache) {
            val resultMap = mutableMapOf<String, T>()
            keys.forEach { key ->
                val targetCacheKey = buildKey(cacheKey, key)
                val cache = cacheManager.load(targetCacheKey)
                if (cache != null) {
                    resultMap[key] = cache
                }
            }

            KMPLog.info(TAG, "fetchBatch from cache, cacheKey=${cacheKey}, keys=$keys, hit=${resultMap.keys}")
            // A cache read never falls back to the request manager. A key with no cached value is
            // left out of the result, and an empty map comes back when nothing hits.
            return resultMap
        }

        val resultMap = requestManager.fetch(keys, extraParams)

        // 写入缓存
        if (saveToCache) {
            // The caller gets the fetched map back without waiting for these saves to finish.
            coroutineScope.launch {
                resultMap?.forEach { (key, value) ->
                    val targetCacheKey = buildKey(cacheKey, key)
                    cacheManager.save(targetCacheKey, value)
                }

                KMPLog.info(TAG, "fetchBatch saved to cache, cacheKey=${cacheKey}, keys=${resultMap?.keys}")
            }
        }

        return resultMap
    }

    override fun recordAction(
        key: String,
        actionType: IRecordActionManager.RecordActionType,
        actionInfo: T,
        extraParams: Map<String, Any>
    ) {
        // A null actionInfo ends the coroutine without recording anything.
        coroutineScope.launch {
            recordActionManager.recordAction(
                key, actionType, actionInfo ?: return@launch, extraParams.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
            )
        }
    }
}
