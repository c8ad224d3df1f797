/*
 * Swaps each catalog card for the map's card with the same id, keeping list order and the
 * hydrating flag.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HydrateMergeCards(
    private val cardsById: Map<String, MarketingCreativeCard>,
) : (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content {

    override fun invoke(content: MarketingCreativeCatalogState.Content): MarketingCreativeCatalogState.Content {
        return content.copy(
            cards = content.cards.map { card ->
                cardsById[card.id] ?: card
            },
            isHydrating = content.isHydrating,
        )
    }
}
