package com.bytedance.pippit.inputbox.marketing

interface MarketingCatalogRepository {
    /**
     * The cached* calls do not suspend and return a non-null catalog, so a cache miss must still
     * yield a value.
     */
    fun cachedShowcaseIndex(
        tabId: String? = null,
        groupIdFilter: String? = null
    ): MarketingShowcaseCatalog

    fun cachedHookIndex(tabId: String? = null): MarketingHookCatalog

    fun cachedVisualStyles(tabId: String? = null): MarketingVisualStyleCatalog

    suspend fun loadShowcaseIndex(
        tabId: String? = null,
        groupIdFilter: String? = null
    ): MarketingShowcaseCatalog

    suspend fun loadHookIndex(tabId: String? = null): MarketingHookCatalog

    suspend fun loadInspirations(ids: List<String>): List<MarketingInspiration>

    /**
     * Non-suspending, so it can only answer from data already held.
     */
    fun getCachedInspirations(ids: List<String>): List<MarketingInspiration>

    suspend fun loadVisualStyles(tabId: String? = null): MarketingVisualStyleCatalog

    suspend fun loadHooks(ids: List<String>): List<MarketingHook>

    fun getCachedHooks(ids: List<String>): List<MarketingHook>
}
