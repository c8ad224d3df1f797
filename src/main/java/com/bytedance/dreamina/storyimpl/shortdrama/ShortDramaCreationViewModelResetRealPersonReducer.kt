/*
 * Single shared reducer that sets selectedRealPersonRoleInfo to null in a copy of the UI state and
 * keeps all other fields.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object ShortDramaCreationViewModelResetRealPersonReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState =
        state.copy(selectedRealPersonRoleInfo = null)
}
