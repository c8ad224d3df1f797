package com.bytedance.pippit.inputbox.marketing

import com.mimenix.ui.mvi.MviUiState

/**
 * State of the marketing creative panel: the selected tab, each tab's catalog, the category and
 * query filters of the selected tab, and the card picked on each tab (at most one per tab).
 */
data class MarketingCreativePanelUiState(
    val selectedTab: MarketingCreativeTab = MarketingCreativeTab.TEMPLATE,
    val catalogs: Map<MarketingCreativeTab, MarketingCreativeCatalogState> = emptyMap(),
    val selectedCategoryId: String? = null,
    val selectedCardIds: Map<MarketingCreativeTab, String> = emptyMap(),
    val query: String = "",
    val savedInitialSelection: MarketingCreativeSelectionSnapshot? = null,
) : MviUiState {

    val currentCatalog: MarketingCreativeCatalogState?
        get() = catalogs[selectedTab]

    val selectedCatalog: MarketingCreativeCatalogState?
        get() = currentCatalog

    val selectedCardId: String?
        get() = selectedCardIds[selectedTab]

    /** The selected tab's cards after the category and query filters, up to its visible limit. */
    val visibleCards: List<MarketingCreativeCard>
        get() {
            val content = currentCatalog as? MarketingCreativeCatalogState.Content ?: return emptyList()
            return MarketingCreativeCatalogFilter.filter(
                cards = content.cards,
                tab = selectedTab,
                selectedCategoryId = selectedCategoryId,
                query = query,
            ).take(content.visibleLimit)
        }

    /** The picked card of each tab, for tabs whose catalog holds it. */
    val selectedCardsByTab: Map<MarketingCreativeTab, MarketingCreativeCard>
        get() = selectedCardIds.mapNotNull { (tab, cardId) ->
            val content = catalogs[tab] as? MarketingCreativeCatalogState.Content
            content?.cards?.firstOrNull { it.id == cardId }?.let { tab to it }
        }.toMap()

    /**
     * The draft to apply: the picked template, else the picked hook, else the picked style, with
     * the hook and style picked on the other tabs as companions. Null while no picked card has a
     * draft yet.
     */
    fun buildSelectionDraft(): MarketingCreativeSelectionDraft? {
        val drafts = selectedCardsByTab.mapValues { it.value.selectionDraft }
        val hook = drafts[MarketingCreativeTab.HOOK]
        val style = drafts[MarketingCreativeTab.STYLE]
        val primary = drafts[MarketingCreativeTab.TEMPLATE] ?: hook ?: style ?: return null
        return primary.copy(
            companionHook = hook?.takeIf { it !== primary }
                ?.let { MarketingCreativeSelectionDraft.CompanionPick(it.id, it.name) },
            companionVisualStyle = style?.takeIf { it !== primary }
                ?.let { MarketingCreativeSelectionDraft.CompanionPick(it.id, it.name) },
        )
    }
}
