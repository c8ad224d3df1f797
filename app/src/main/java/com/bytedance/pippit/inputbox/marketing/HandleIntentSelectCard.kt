/*
 * Toggles the card selection of the current tab, with the selectedCardIds map holding at most one
 * card id per tab.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HandleIntentSelectCard(
    private val intent: MarketingCreativePanelIntent,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {

    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        val cardId = (intent as MarketingCreativePanelIntent.SelectCard).cardId
        // Selecting the card already selected for the current tab clears that tab's selection.
        val nextSelectedCardIds =
            if (state.selectedCardIds[state.selectedTab] == cardId) {
                // Example: with tab A mapped to "x", selecting "x" removes key A, and other tabs'
                // selections stay.
                state.selectedCardIds - state.selectedTab
            } else {
                // Adds or replaces the entry for this tab.
                state.selectedCardIds + (state.selectedTab to cardId)
            }
        return state.copy(selectedCardIds = nextSelectedCardIds)
    }
}
