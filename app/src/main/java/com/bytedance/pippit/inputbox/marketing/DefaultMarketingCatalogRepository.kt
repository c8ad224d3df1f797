/*
 * Serves marketing catalog data (visual styles, hook index, hook details, showcase index and
 * inspiration details) from a shared cache, falling back to a remote service when an entry is
 * missing. The getCached methods and getInspirations only read the cache and never reach the
 * network. The suspend load methods return a cached entry at once even if it is stale, and for
 * stale entries start a background fetch on refreshScope that writes the result back into the
 * cache. On a cache miss they fetch synchronously, store the result, and return it. Concurrent
 * background refreshes are deduplicated by string keys claimed with cache.addKey and released with
 * cache.removeKey.
 */
package com.bytedance.pippit.inputbox.marketing

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * refreshScope is built on a SupervisorJob, so one failed refresh coroutine does not cancel the
 * others. Each refresh also catches its own exceptions.
 */
class DefaultMarketingCatalogRepository(
    val remoteService: MarketingCatalogRemoteService = DefaultMarketingCatalogRemoteService(),
    val cache: MarketingCatalogCache = MarketingCatalogCache.instance,
    private val refreshScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : MarketingCatalogRepository {

    override fun getCachedVisualStyles(tabId: String?): MarketingVisualStyleCatalog? {
        return cache.getVisualStyles(tabId)?.value
    }

    override fun getCachedHookCatalog(tabId: String?): MarketingHookCatalog? {
        return cache.getHookIndex(tabId)?.value
    }

    /**
     * The result follows the order of the normalized ids. Ids with no cache entry are silently
     * omitted.
     */
    override fun getCachedHooks(hookIds: List<String>): List<MarketingHook> {
        val normalizedIds = normalizeIds(hookIds)
        val entries = cache.getHooksByIds(normalizedIds)
        return normalizedIds.mapNotNull { hookId ->
            entries[hookId]?.value
        }
    }

    override fun getCachedShowcaseCatalog(
        tabId: String?,
        hookId: String?
    ): MarketingShowcaseCatalog? {
        return cache.getShowcase(
            tabId = tabId,
            groupIdFilter = hookId
        )?.value
    }

    /**
     * Like getCachedHooks, this reads only the cache and never fetches missing inspirations.
     */
    override fun getInspirations(inspirationIds: List<String>): List<MarketingInspiration> {
        val normalizedIds = normalizeIds(inspirationIds)
        val entries = cache.getInspirationsByIds(normalizedIds)
        return normalizedIds.mapNotNull { inspirationId ->
            entries[inspirationId]?.value
        }
    }

    override suspend fun loadVisualStyles(tabId: String?): MarketingVisualStyleCatalog {
        val entry = cache.getVisualStyles(tabId)
        if (entry != null) {
            // A null tabId and an empty tabId build the same refresh key. The refresh only affects
            // later calls, because the stale value is returned below.
            refreshIfStale(
                key = "style-index:${tabId.orEmpty()}",
                entry = entry,
                fetch = { remoteService.loadVisualStyles(tabId) },
                store = { cache.putVisualStyles(tabId, it) }
            )
            return entry.value
        }

        // On a miss, a remote exception propagates to the caller and nothing is cached.
        val catalog = remoteService.loadVisualStyles(tabId)
        cache.putVisualStyles(tabId, catalog)
        return catalog
    }

    override suspend fun loadHookIndex(tabId: String?): MarketingHookCatalog {
        val entry = cache.getHookIndex(tabId)
        if (entry != null) {
            refreshIfStale(
                key = "hook-index:${tabId.orEmpty()}",
                entry = entry,
                fetch = { remoteService.loadHookIndex(tabId, true) },
                store = { cache.putHookIndex(tabId, it) }
            )
            return entry.value
        }

        val catalog = remoteService.loadHookIndex(tabId, true)
        cache.putHookIndex(tabId, catalog)
        return catalog
    }

    override suspend fun loadHookDetails(hookIds: List<String>): List<MarketingHook> {
        val normalizedIds = normalizeIds(hookIds)
        // An empty or all-blank id list returns without touching the cache or the remote service.
        if (normalizedIds.isEmpty()) return emptyList()

        val cachedEntries = cache.getHooksByIds(normalizedIds)
        // Only ids absent from the cache are fetched here, in one synchronous call. Cached ids
        // wait for the stale check below.
        val missingIds = normalizedIds.filterNot { it in cachedEntries }
        if (missingIds.isNotEmpty()) {
            cache.putHooks(remoteService.loadHooks(missingIds))
        }

        // The cache is read again so that hooks fetched just above are included in the stale check
        // and in the result.
        val refreshedEntries = cache.getHooksByIds(normalizedIds)
        val staleIds = normalizedIds.filter { hookId ->
            refreshedEntries[hookId]?.let(cache::isStale) == true
        }
        refreshHookDetails(staleIds)

        // Ids that the remote service did not return have no entry and are dropped from the
        // result.
        return normalizedIds.mapNotNull { hookId ->
            refreshedEntries[hookId]?.value
        }
    }

    override suspend fun loadShowcaseIndex(
        tabId: String?,
        hookId: String?
    ): MarketingShowcaseCatalog {
        val entry = cache.getShowcase(
            tabId = tabId,
            groupIdFilter = hookId
        )
        if (entry != null) {
            refreshIfStale(
                key = "showcase-index:${tabId.orEmpty()}:${hookId.orEmpty()}",
                entry = entry,
                fetch = { remoteService.loadShowcaseIndex(tabId = tabId, groupIdFilter = hookId, templateOnly = true) },
                store = { cache.putShowcase(tabId, hookId, it) }
            )
            return entry.value
        }

        val catalog = remoteService.loadShowcaseIndex(tabId = tabId, groupIdFilter = hookId, templateOnly = true)
        cache.putShowcase(tabId, hookId, catalog)
        return catalog
    }

    override suspend fun loadShowcaseDetails(
        inspirationIds: List<String>
    ): List<MarketingInspiration> {
        val normalizedIds = normalizeIds(inspirationIds)
        val cachedEntries = cache.getInspirationsByIds(normalizedIds)
        val missingIds = normalizedIds.filterNot { it in cachedEntries }
        if (missingIds.isNotEmpty()) {
            // Missing ids are fetched in sequential batches. For example, 45 ids become calls of
            // 20, 20 and 5 ids.
            val fetched = missingIds.chunked(DETAIL_BATCH_SIZE).flatMap { batch ->
                remoteService.loadInspirations(batch)
            }
            cache.putInspirations(fetched)
        }

        val refreshedEntries = cache.getInspirationsByIds(normalizedIds)
        val staleIds = normalizedIds.filter { inspirationId ->
            refreshedEntries[inspirationId]?.let(cache::isStale) == true
        }
        refreshShowcaseDetails(staleIds)

        return normalizedIds.mapNotNull { inspirationId ->
            refreshedEntries[inspirationId]?.value
        }
    }

    // Refreshes a stale entry in the background; the cache's refresh claim keeps one refresh per key running.
    private fun <T> refreshIfStale(
        key: String,
        entry: MarketingCatalogCache.Entry<T>,
        fetch: suspend () -> T,
        store: (T) -> Unit
    ) {
        // Staleness is checked first, so a refresh key is claimed only when a refresh will
        // actually be launched.
        if (cache.isStale(entry) && cache.addKey(key)) {
            refreshScope.launch {
                try {
                    store(fetch())
                } catch (throwable: Throwable) {
                    BLog.debug(
                        LOG_TAG,
                        "营销目录后台刷新失败, key=$key, error=${throwable.message.orEmpty()}"
                    )
                } finally {
                    // The key is released on success, failure or cancellation, so a later stale
                    // read can refresh again.
                    cache.removeKey(key)
                }
            }
        }
    }

    private fun refreshHookDetails(hookIds: List<String>) {
        if (hookIds.isEmpty()) return

        // The key is the exact ordered id list. A different list that shares some ids gets its own
        // key and can refresh at the same time.
        val refreshKey = "hook-details:${hookIds.toList().joinToString()}"
        if (!cache.addKey(refreshKey)) return

        refreshScope.launch {
            try {
                // Unlike the synchronous fetch, this refresh sends all stale hook ids in one call,
                // without batching.
                val refreshedHooks = remoteService.loadHooks(hookIds)
                cache.putHooks(refreshedHooks)
            } catch (throwable: Throwable) {
                BLog.debug(
                    LOG_TAG,
                    "营销目录后台刷新失败, key=$refreshKey, error=${throwable.message.orEmpty()}"
                )
            } finally {
                cache.removeKey(refreshKey)
            }
        }
    }

    private fun refreshShowcaseDetails(inspirationIds: List<String>) {
        if (inspirationIds.isEmpty()) return

        val refreshKey = "showcase-details:${inspirationIds.toList().joinToString()}"
        if (!cache.addKey(refreshKey)) return

        refreshScope.launch {
            try {
                // This uses the same batching as the synchronous path in loadShowcaseDetails.
                val refreshedInspirations = inspirationIds.chunked(DETAIL_BATCH_SIZE).flatMap { batch ->
                    remoteService.loadInspirations(batch)
                }
                cache.putInspirations(refreshedInspirations)
            } catch (throwable: Throwable) {
                BLog.debug(
                    LOG_TAG,
                    "营销目录后台刷新失败, key=$refreshKey, error=${throwable.message.orEmpty()}"
                )
            } finally {
                cache.removeKey(refreshKey)
            }
        }
    }

    /**
     * Trims each id, drops blanks, and removes duplicates while keeping the first occurrence's
     * order. For example, [" a", "a", "", "b "] becomes ["a", "b"].
     */
    private fun normalizeIds(items: List<String>): List<String> {
        return items
            .map(String::trim)
            .filter(String::isNotEmpty)
            .distinct()
    }

    private companion object {
        private const val LOG_TAG = "MarketingCatalogRepo"
        /**
         * This is the largest number of ids sent in one loadInspirations call.
         */
        private const val DETAIL_BATCH_SIZE = 20
    }
}
