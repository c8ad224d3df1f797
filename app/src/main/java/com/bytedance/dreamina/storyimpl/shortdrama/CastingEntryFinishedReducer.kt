/*
 * Returns a copy of the UI state with isCastingEntryProcessing cleared, leaving every other field
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object CastingEntryFinishedReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(isCastingEntryProcessing = false)
    }
}
