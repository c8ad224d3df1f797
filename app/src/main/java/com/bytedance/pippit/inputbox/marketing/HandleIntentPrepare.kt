/*
 * Resets the panel state for a Prepare intent, seeding the tab and per-tab selections from it and
 * keeping the raw initial selection alongside.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HandleIntentPrepare(
    private val intent: MarketingCreativePanelIntent,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {

    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        // The cast throws unless the intent is a Prepare.
        val prepare = intent as MarketingCreativePanelIntent.Prepare
        return state.copy(
            selectedTab = prepare.initialTab,
            selectedCategoryId = null,
            selectedCardIds = prepare.initialSelection.toSelectionsByTab(),
            savedInitialSelection = prepare.initialSelection,
            query = "",
        )
    }
}
