/*
 * Stores the new search query and passes the catalogs through withVisibleCount for the current tab
 * with 12, as SelectCategory does.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HandleIntentUpdateQuery(
    private val intent: MarketingCreativePanelIntent,
    private val viewModel: MarketingCreativePanelViewModel,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {

    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        // Throws unless the intent is an UpdateQuery.
        val query = (intent as MarketingCreativePanelIntent.UpdateQuery).query
        return state.copy(
            query = query,
            catalogs = with(viewModel) {
                state.catalogs.withVisibleCount(state.selectedTab, 12)
            },
        )
    }
}
