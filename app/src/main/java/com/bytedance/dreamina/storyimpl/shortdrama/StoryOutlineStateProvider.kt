/*
 * Exposes the view model's current UI state as a no-argument function, read fresh at every call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class StoryOutlineStateProvider(
    private val model: ShortDramaCreationViewModel
) : () -> ShortDramaUiState {

    override fun invoke(): ShortDramaUiState {
        return model.currentState()
    }
}
