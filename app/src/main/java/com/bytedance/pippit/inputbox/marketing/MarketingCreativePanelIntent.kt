package com.bytedance.pippit.inputbox.marketing

import com.mimenix.ui.mvi.MviUiIntent

sealed class MarketingCreativePanelIntent : MviUiIntent {
    /** Opens the panel on initialTab with the cards of initialSelection picked. */
    data class Prepare(
        val initialTab: MarketingCreativeTab,
        val initialSelection: MarketingCreativeSelectionSnapshot = MarketingCreativeSelectionSnapshot(),
    ) : MarketingCreativePanelIntent() {
        val initialState: MarketingCreativePanelUiState
            get() = MarketingCreativePanelUiState(
                selectedTab = initialTab,
                selectedCardIds = initialSelection.toSelectionsByTab(),
                savedInitialSelection = initialSelection,
            )
    }

    data class SelectTab(val tab: MarketingCreativeTab) : MarketingCreativePanelIntent()

    data class SelectCategory(val categoryId: String?) : MarketingCreativePanelIntent()

    data class SelectCard(val cardId: String) : MarketingCreativePanelIntent()

    data class UpdateQuery(val query: String) : MarketingCreativePanelIntent()

    data object LoadMore : MarketingCreativePanelIntent()

    data object Retry : MarketingCreativePanelIntent()

    data object Apply : MarketingCreativePanelIntent()
}
