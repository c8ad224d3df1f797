/*
 * Returns a copy of the UI state whose richInputText comes from an UpdateRichInputText intent;
 * inputText is not touched, so the two can hold different text.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelUpdateRichInputTextReducer(
    private val intent: ShortDramaIntent
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState =
        state.copy(richInputText = (intent as ShortDramaIntent.UpdateRichInputText).text)
}
