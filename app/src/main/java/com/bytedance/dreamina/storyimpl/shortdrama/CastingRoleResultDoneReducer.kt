/*
 * Clears isCastingEntryProcessing in a copied UI state, giving the same result as
 * CastingEntryFinishedReducer and CastingRoleResultReducer.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object CastingRoleResultDoneReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(isCastingEntryProcessing = false)
    }
}
