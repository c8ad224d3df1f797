/*
 * Reducer that switches guess recommendation on by changing only isGuessRecommendationEnabled;
 * ClearGuessWords switches it back off.
 */
package com.bytedance.ralmedor.inspiration.search

/**
 * 将 [InspirationSearchUiState.tcmPersonalized] 置为 true。
 */
internal object EnablePersonalizedRecommendation : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(isGuessRecommendationEnabled = true)
    }
}
