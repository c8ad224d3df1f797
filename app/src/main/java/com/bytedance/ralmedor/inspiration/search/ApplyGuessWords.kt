/*
 * Reducer that stores a list of guess words for one scene and clears the guess loading flag in the
 * same state copy.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene

internal class ApplyGuessWords(
    private val scene: InspirationSearchScene,
    private val words: List<InspirationSearchWordSnapshot>,
) : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        // DRAMA fills the drama slot, and any other scene fills the inspiration slot.
        return if (scene == InspirationSearchScene.DRAMA) {
            state.copy(dramaGuessWords = words, isGuessLoading = false)
        } else {
            state.copy(inspirationGuessWords = words, isGuessLoading = false)
        }
    }
}
