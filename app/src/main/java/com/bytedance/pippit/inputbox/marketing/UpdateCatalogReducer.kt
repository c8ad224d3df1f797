/*
 * Reducer that puts one tab's catalog state into the panel UI state and leaves every other field
 * and tab as it was.
 */
package com.bytedance.pippit.inputbox.marketing

/**
 * 用给定 tab 的目录状态替换 state 中对应的条目。
 */
internal class UpdateCatalogReducer(
    private val tab: MarketingCreativeTab,
    private val catalogState: MarketingCreativeCatalogState,
) : (MarketingCreativePanelUiState) -> MarketingCreativePanelUiState {
    override fun invoke(state: MarketingCreativePanelUiState): MarketingCreativePanelUiState {
        return state.copy(
            catalogs = state.catalogs + (tab to catalogState),
        )
    }
}
