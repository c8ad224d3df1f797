/*
 * Declares the catalog API for callers: non-suspending reads that answer at once, suspending loads
 * of indexes and details, and fetch aliases. Implementations supply every abstract member. The
 * aliases default to the load and get members, called with null tab and hook ids.
 */
package com.bytedance.pippit.inputbox.marketing

interface MarketingCatalogRepository {
    /**
     * The getCached* calls do not suspend and answer only from the cache, null on a miss.
     */
    fun getCachedShowcaseCatalog(
        tabId: String? = null,
        hookId: String? = null
    ): MarketingShowcaseCatalog?

    fun getCachedHookCatalog(tabId: String? = null): MarketingHookCatalog?

    fun getCachedVisualStyles(tabId: String? = null): MarketingVisualStyleCatalog?

    suspend fun loadShowcaseIndex(
        tabId: String? = null,
        hookId: String? = null
    ): MarketingShowcaseCatalog

    suspend fun loadHookIndex(tabId: String? = null): MarketingHookCatalog

    suspend fun loadShowcaseDetails(inspirationIds: List<String>): List<MarketingInspiration>

    fun getInspirations(inspirationIds: List<String>): List<MarketingInspiration>

    suspend fun loadVisualStyles(tabId: String? = null): MarketingVisualStyleCatalog

    suspend fun loadHookDetails(hookIds: List<String>): List<MarketingHook>

    fun getCachedHooks(hookIds: List<String>): List<MarketingHook>

    /**
     * These defaults only forward with default arguments, so the nullable fetch results are
     * non-null unless an implementation overrides them.
     */
    suspend fun fetchShowcaseCatalog(): MarketingShowcaseCatalog? = loadShowcaseIndex()

    suspend fun fetchHookCatalog(): MarketingHookCatalog? = loadHookIndex()

    suspend fun fetchVisualStyleCatalog(): MarketingVisualStyleCatalog? = loadVisualStyles()

    suspend fun fetchInspirations(ids: List<String>): List<MarketingInspiration> = loadShowcaseDetails(ids)

    suspend fun fetchHooks(ids: List<String>): List<MarketingHook> = loadHookDetails(ids)

    fun getCachedVisualStyleCatalog(): MarketingVisualStyleCatalog? = getCachedVisualStyles()

    fun getCachedInspirations(ids: List<String>): List<MarketingInspiration> = getInspirations(ids)
}
