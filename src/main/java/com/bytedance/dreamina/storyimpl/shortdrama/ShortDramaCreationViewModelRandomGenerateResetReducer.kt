/*
 * Single stateless reducer object that returns a copy of the UI state with isInspirationVisible
 * set to true and nothing else changed.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

object ShortDramaCreationViewModelRandomGenerateResetReducer : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(
            isInspirationVisible = true,
        )
    }
}
