/*
 * Flips whether search history is in editing mode; applying it twice restores the original value.
 */
package com.bytedance.ralmedor.inspiration.search

object ToggleHistoryEditing : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(isHistoryEditing = !state.isHistoryEditing)
    }
}
