/*
 * Fetches and maps one tab's catalog, then stores it with updateCatalog, or stores Failed if the
 * fetch or mapping throws. Loading TEMPLATE also rebuilds groupsById, which hydration reads. The
 * tab is always removed from loadingTabs at the end.
 */
package com.bytedance.pippit.inputbox.marketing

import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

private suspend fun MarketingCreativePanelViewModel.loadCatalog(tab: MarketingCreativeTab) {
    try {
        val catalogState = when (tab) {
            MarketingCreativeTab.STYLE -> mapVisualStyleCatalog(catalogRepository.fetchVisualStyleCatalog())
            MarketingCreativeTab.TEMPLATE -> {
                val catalog = catalogRepository.fetchShowcaseCatalog()
                // Assigned before mapping; if two groups share an id, the last one wins.
                groupsById = catalog.groups.associateBy { group -> group.groupId }
                mapShowcaseCatalog(catalog)
            }

            MarketingCreativeTab.HOOK -> mapHookCatalog(catalogRepository.fetchHookCatalog())
        }
        updateCatalog(tab = tab, content = catalogState)
        // STYLE never refreshes; other tabs refresh only when selected or holding selected cards.
        if (tab != MarketingCreativeTab.STYLE &&
            (tab == uiState.selectedTab || uiState.selectedCardIds.containsKey(tab))
        ) {
            refreshVisibleCards(tab = tab)
        }
    } catch (error: Throwable) {
        // Cancellation propagates rather than marking the catalog Failed.
        if (error is CancellationException) throw error
        BLog.debug("MarketingCreativeVM", "营销创意目录加载失败, tab=$tab, error=${error.message.orEmpty()}")
        updateCatalog(
            tab = tab,
            content = MarketingCreativeCatalogState.Failed
        )
    } finally {
        loadingTabs.remove(tab)
    }
}
