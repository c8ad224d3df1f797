/*
 * Reducer that raises the guess loading flag; ApplyGuessWords, ClearGuessLoading or
 * ClearGuessWords lower it again.
 */
package com.bytedance.ralmedor.inspiration.search

internal object StartGuessLoading : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(isGuessLoading = true)
    }
}
