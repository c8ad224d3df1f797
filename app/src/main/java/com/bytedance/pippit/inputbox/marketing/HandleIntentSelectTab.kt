/*
 * Switches to the intent's tab and clears the category and query; selectedCardIds is left as is,
 * since it already holds one entry per tab.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HandleIntentSelectTab(
    private val intent: MarketingCreativePanelIntent,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {

    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        return state.copy(
            selectedTab = (intent as MarketingCreativePanelIntent.SelectTab).tab,
            selectedCategoryId = null,
            query = "",
        )
    }
}
