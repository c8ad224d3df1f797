/*
 * Returns the page to input mode with an empty keyword and no suggestion words, keeping all other
 * fields.
 */
package com.bytedance.ralmedor.inspiration.search

object ResetSearchState : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(pageState = SearchPageState.INPUT, keyword = "", sugWords = emptyList())
    }
}
