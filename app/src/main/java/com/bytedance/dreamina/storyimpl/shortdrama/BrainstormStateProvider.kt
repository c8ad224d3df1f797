/*
 * Reads the view model's current UI state each time it is invoked, so callers get the value held
 * then, not one captured at construction.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.functions.Function0

internal class BrainstormStateProvider(
    private val viewModel: ShortDramaCreationViewModel,
) : Function0<ShortDramaUiState> {
    override fun invoke(): ShortDramaUiState {
        return viewModel.currentState
    }
}
