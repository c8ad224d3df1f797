/*
 * Returns a copy of the UI state with isCastingEntryProcessing set to true, keeping every other
 * field unchanged.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object CastingEntryStartedReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(isCastingEntryProcessing = true)
    }
}
