/*
 * Declares the suspending remote loads: per-tab catalog indexes, optionally limited to templates,
 * and batch loads of inspirations and hooks by id.
 */
package com.bytedance.pippit.inputbox.marketing

interface MarketingCatalogRemoteService {
    suspend fun loadShowcaseIndex(
        tabId: String?,
        groupIdFilter: String?,
        templateOnly: Boolean
    ): MarketingShowcaseCatalog

    suspend fun loadVisualStyles(tabId: String?): MarketingVisualStyleCatalog

    suspend fun loadHookIndex(
        tabId: String?,
        templateOnly: Boolean
    ): MarketingHookCatalog

    suspend fun loadInspirations(ids: List<String>): List<MarketingInspiration>

    suspend fun loadHooks(ids: List<String>): List<MarketingHook>
}
