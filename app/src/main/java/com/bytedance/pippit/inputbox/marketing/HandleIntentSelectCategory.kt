/*
 * Stores the chosen category and passes the catalogs through withVisibleCount for the current tab
 * with 12.
 */
package com.bytedance.pippit.inputbox.marketing

internal class HandleIntentSelectCategory(
    private val intent: MarketingCreativePanelIntent,
    private val viewModel: MarketingCreativePanelViewModel,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {

    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        return state.copy(
            selectedCategoryId = (intent as MarketingCreativePanelIntent.SelectCategory).categoryId,
            catalogs = with(viewModel) {
                state.catalogs.withVisibleCount(state.selectedTab, 12)
            },
        )
    }
}
