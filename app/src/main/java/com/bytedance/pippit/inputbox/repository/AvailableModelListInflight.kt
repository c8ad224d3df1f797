/*
 * Merges concurrent available-model fetches per user, scene and configKey, and reuses a successful
 * result for five seconds. resolve checks that cache, then joins a running Deferred, else
 * registers its own; the winner fetches, caches non-null results, completes and removes it.
 */
package com.bytedance.pippit.inputbox.repository

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap

/**
 * 按 (userId, scene, configKey) 合并 available-models 并发请求。
 * 同时 fetch 时只请求一次，其余 await 同一 Deferred。
 * 成功后 [TTL_MS] 内直接返回该 key 缓存的结果。
 */
internal object AvailableModelListInflight {
    private const val TTL_MS = 5_000L

    private val deferredByKey = ConcurrentHashMap<String, CompletableDeferred<AvailableModelEntryConfig?>>()
    private val fetchedAtByKey = ConcurrentHashMap<String, Long>()
    private val resultByKey = ConcurrentHashMap<String, AvailableModelEntryConfig>()

    suspend fun resolve(
        service: AvailableModelListService,
        scene: String,
        configKey: String?,
    ): AvailableModelEntryConfig? {
        // A null configKey becomes empty, so null and "" share one entry.
        val key = "${InputBoxModelNameStore.currentUser().userId}|$scene|${configKey.orEmpty()}"
        // Fetched at t=1000, a call at t=5999 hits the cache, and one at 6000 refetches.
        fetchedAtByKey[key]?.let { at ->
            if (System.currentTimeMillis() - at < TTL_MS) {
                // Returns the result cached for this user, scene and configKey.
                resultByKey[key]?.let { return it }
            }
        }

        deferredByKey[key]?.let { return it.await() }

        val deferred = CompletableDeferred<AvailableModelEntryConfig?>()
        val existing = deferredByKey.putIfAbsent(key, deferred)
        // Losing the putIfAbsent race means another caller owns the fetch.
        if (existing != null) return existing.await()

        try {
            val result = service.fetch(scene, configKey)
            result?.let {
                resultByKey[key] = it
                fetchedAtByKey[key] = System.currentTimeMillis()
            }
            deferred.complete(result)
        } catch (e: Throwable) {
            // Any Throwable gives every waiter null.
            deferred.complete(null)
        } finally {
            // Removes only this caller's own Deferred.
            deferredByKey.remove(key, deferred)
        }
        return deferred.await()
    }
}
