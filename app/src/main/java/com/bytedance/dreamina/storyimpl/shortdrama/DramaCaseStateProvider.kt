/*
 * Reads the view model's current UI state whenever invoked; it does the same as
 * BrainstormStateProvider, and both hold the view model passed in.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function0

internal class DramaCaseStateProvider(
    private val viewModel: ShortDramaCreationViewModel,
) : Function0<ShortDramaUiState> {
    override fun invoke(): ShortDramaUiState {
        return viewModel.currentState
    }
}
