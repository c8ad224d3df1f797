/*
 * Lets callers update outline state by passing a transform; each call wraps it and hands it to the
 * view model's setState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class StoryOutlineStateUpdater(
    private val model: ShortDramaCreationViewModel
) : ((ShortDramaUiState) -> ShortDramaUiState) -> Unit {

    override fun invoke(transform: (ShortDramaUiState) -> ShortDramaUiState) {
        model.setState(StoryOutlineStateTransform(transform))
    }
}
