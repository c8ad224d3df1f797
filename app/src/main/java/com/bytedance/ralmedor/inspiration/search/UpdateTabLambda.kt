/*
 * Applies a tab transform to exactly one of the three tabs in the UI state, chosen by scene, and
 * returns a copy with the other two tabs left as they were.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene

class UpdateTabLambda(
    private val scene: InspirationSearchScene,
    private val transform: (InspirationSearchTabState) -> InspirationSearchTabState,
) : Function1<InspirationSearchUiState, InspirationSearchUiState> {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        // The when has no else branch, so every scene must have its own branch here.
        return when (scene) {
            InspirationSearchScene.INSPIRATION -> state.copy(inspirationTab = transform(state.inspirationTab))
            InspirationSearchScene.DRAMA -> state.copy(dramaTab = transform(state.dramaTab))
            InspirationSearchScene.SKILL -> state.copy(skillTab = transform(state.skillTab))
        }
    }
}
