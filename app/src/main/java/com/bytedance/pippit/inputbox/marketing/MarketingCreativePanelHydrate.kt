/*
 * Loads details for the given card ids of one tab, maps them to cards, and swaps them into the
 * tab's catalog content by id. On success, the ids are added to cardIdsByTab and the hydrating
 * flag is cleared. On failure, the error is logged and the content is only marked as no longer
 * hydrating. Whatever the outcome, the tab is removed from hydratedTabs.
 */
package com.bytedance.pippit.inputbox.marketing

import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

private suspend fun MarketingCreativePanelViewModel.hydrate(
    tab: MarketingCreativeTab,
    ids: List<String>,
    cards: List<MarketingCreativeCard>
) {
    try {
        val hydratedCards = when (tab) {
            // STYLE fetches nothing, so the update below only clears the hydrating flag, and the
            // ids are still recorded.
            MarketingCreativeTab.STYLE -> emptyList()
            MarketingCreativeTab.TEMPLATE -> catalogRepository.fetchInspirations(ids).mapNotNull { inspiration ->
                val catalogCard = cards.firstOrNull { card -> card.id == inspiration.inspirationId } ?: return@mapNotNull null
                // When groupsById has no entry for the category, a group holding only that id is
                // built.
                val group = groupsById[catalogCard.categoryId] ?: MarketingShowcaseGroup(groupId = catalogCard.categoryId)
                mapInspirationCard(
                    inspiration = inspiration,
                    group = group
                )
            }

            MarketingCreativeTab.HOOK -> catalogRepository.fetchHooks(ids).mapNotNull { hook ->
                mapHookCard(
                    hook = hook
                )
            }
        }
        val hydratedCardsById = hydratedCards.associateBy { card -> card.id }
        // Ids are recorded only after the fetch and mapping succeed; getValue throws if the tab
        // has no entry, which lands in the catch below.
        cardIdsByTab.getValue(tab).addAll(ids)
        updateContent(tab = tab, transform = hydrateContentUpdate(hydratedCardsById))
    } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as a failed load.
        if (error is CancellationException) throw error
        BLog.debug("MarketingCreativeVM", "营销创意目录详情加载失败, tab=$tab, error=${error.message.orEmpty()}")
        updateContent(tab = tab, transform = hydrateFailureUpdate())
    } finally {
        hydratedTabs.remove(tab)
    }
}

// Hydrated cards replace their catalog cards by id, and the tab stops showing as hydrating.
private fun hydrateContentUpdate(
    hydratedCardsById: Map<String, MarketingCreativeCard>
): (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content = { content ->
    content.copy(
        cards = content.cards.map { card -> hydratedCardsById[card.id] ?: card },
        isHydrating = false,
    )
}

// A failed load keeps the cards as they were and only ends the hydrating state.
private fun hydrateFailureUpdate(): (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content = { content ->
    content.copy(isHydrating = false)
}
