/*
 * Wraps an outline state transform in its own function type, passing the incoming state straight
 * through to it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class StoryOutlineStateTransform(
    private val transform: (ShortDramaUiState) -> ShortDramaUiState
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return transform(state)
    }
}
