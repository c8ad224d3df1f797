/*
 * Wraps a talk case state transform so the view model receives it under its own type, delegating
 * the state unchanged.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class TalkCaseStateTransform(
    private val transform: (ShortDramaUiState) -> ShortDramaUiState
) : (ShortDramaUiState) -> ShortDramaUiState {

    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return transform(state)
    }
}
