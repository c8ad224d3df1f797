/*
 * Lets a caller update state by passing a plain transform: each call wraps it in a
 * TransformedStateReducer and passes that to the view model's setState.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function1

internal class BrainstormStateSetter(
    private val viewModel: ShortDramaCreationViewModel,
) : Function1<(ShortDramaUiState) -> ShortDramaUiState, Unit> {
    override fun invoke(transform: (ShortDramaUiState) -> ShortDramaUiState) {
        viewModel.setState(TransformedStateReducer(transform))
    }
}
