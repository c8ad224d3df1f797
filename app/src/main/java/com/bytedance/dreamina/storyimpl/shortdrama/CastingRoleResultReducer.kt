/*
 * Clears isCastingEntryProcessing in a copied UI state and touches no other field, including
 * isCastingEntryReady.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object CastingRoleResultReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(isCastingEntryProcessing = false)
    }
}
