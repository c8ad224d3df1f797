/*
 * Sends the search page back to input mode, with an empty keyword and no suggestion words.
 */
package com.bytedance.ralmedor.inspiration.search

object ClearSearchInput : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(pageState = SearchPageState.INPUT, keyword = "", sugWords = emptyList())
    }
}
