/*
 * Sets isCastingEntryProcessing to true in a copied UI state, producing the same result as
 * CastingEntryStartedReducer.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object CastingRoleResultProcessingReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(isCastingEntryProcessing = true)
    }
}
