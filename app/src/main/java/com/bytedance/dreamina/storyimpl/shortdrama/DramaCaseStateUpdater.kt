/*
 * Turns a transform function into a call to ShortDramaCreationViewModel.setState, first wrapping
 * it in DramaCaseStateTransform before handing it over.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class DramaCaseStateUpdater(
    private val viewModel: ShortDramaCreationViewModel,
) : ((ShortDramaUiState) -> ShortDramaUiState) -> Unit {
    override fun invoke(transform: (ShortDramaUiState) -> ShortDramaUiState) {
        viewModel.setState(DramaCaseStateTransform(transform))
    }
}
