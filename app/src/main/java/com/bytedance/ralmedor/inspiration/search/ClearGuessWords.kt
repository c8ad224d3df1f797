/*
 * Reducer that empties the guess words of both scenes, disables guess recommendation and stops
 * loading, all in one state copy.
 */
package com.bytedance.ralmedor.inspiration.search

internal object ClearGuessWords : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(
            inspirationGuessWords = emptyList(),
            dramaGuessWords = emptyList(),
            isGuessRecommendationEnabled = false,
            isGuessLoading = false,
        )
    }
}
