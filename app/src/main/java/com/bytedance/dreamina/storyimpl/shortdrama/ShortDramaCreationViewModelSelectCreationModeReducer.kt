/*
 * Produces a copy of the UI state with creationMode taken from a SelectCreationMode intent; any
 * other intent type makes the cast throw ClassCastException.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelSelectCreationModeReducer(
    private val intent: ShortDramaIntent
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState =
        state.copy(creationMode = (intent as ShortDramaIntent.SelectCreationMode).creationMode)
}
