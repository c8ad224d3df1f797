/*
 * Reducer that replaces currentScene and the shown history list together in one copy, so the two
 * never change apart.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene

internal class SwitchSceneHistory(
    private val histories: List<InspirationSearchHistoryItem>,
    private val scene: InspirationSearchScene,
) : (InspirationSearchUiState) -> InspirationSearchUiState {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        return state.copy(histories = histories, currentScene = scene)
    }
}
