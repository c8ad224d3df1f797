/*
 * Flips whether the search history list is expanded; applying it twice restores the original
 * value.
 */
package com.bytedance.ralmedor.inspiration.search

object ToggleHistoryExpanded : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(isHistoryExpanded = !state.isHistoryExpanded)
    }
}
