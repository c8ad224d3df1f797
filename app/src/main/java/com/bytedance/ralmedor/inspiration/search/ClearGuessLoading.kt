/*
 * Reducer that turns off the guess loading flag and leaves the stored guess words untouched.
 */
package com.bytedance.ralmedor.inspiration.search

internal object ClearGuessLoading : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(isGuessLoading = false)
    }
}
