/*
 * Wraps a state transform as a Function1 reducer: invoke only applies the transform, and
 * BrainstormStateSetter uses this to feed setState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

internal class TransformedStateReducer(
    private val transform: (ShortDramaUiState) -> ShortDramaUiState,
) : Function1<ShortDramaUiState, ShortDramaUiState> {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return transform(state)
    }
}
