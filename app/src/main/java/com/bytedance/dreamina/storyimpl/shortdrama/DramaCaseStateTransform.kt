/*
 * Wraps any state-to-state function in a named class whose invoke only delegates, so the wrapped
 * transform runs unchanged.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class DramaCaseStateTransform(
    private val transform: (ShortDramaUiState) -> ShortDramaUiState,
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return transform(state)
    }
}
