/*
 * Copies the UI state with new input text from an UpdateInputText intent, and can also blank the
 * stored random prompt id and content.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelUpdateInputTextReducer(
    private val intent: ShortDramaIntent,
    private val clearRandomPrompt: Boolean
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(
            inputText = (intent as ShortDramaIntent.UpdateInputText).text,
            randomPromptId = if (clearRandomPrompt) "" else state.randomPromptId,
            randomPromptContent = if (clearRandomPrompt) "" else state.randomPromptContent,
        )
    }
}
