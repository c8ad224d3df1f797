/*
 * Sets selectedModelId in a copy of the UI state from an UpdateSelectedModelId intent; passing any
 * other intent throws ClassCastException at the cast.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelUpdateSelectedModelIdReducer(
    private val intent: ShortDramaIntent
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState =
        state.copy(selectedModelId = (intent as ShortDramaIntent.UpdateSelectedModelId).modelId)
}
