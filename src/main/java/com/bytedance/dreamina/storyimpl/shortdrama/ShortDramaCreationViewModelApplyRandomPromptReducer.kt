/*
 * Fills the creation form from a random prompt: it switches to free input, puts the prompt text
 * into both input fields and records the prompt's id and content.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCreationMode
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRandomPrompt
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelApplyRandomPromptReducer(
    private val prompt: ShortDramaRandomPrompt
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        // selectedOutlineId and promptSource are blanked, and normalizedPrompt is derived from the
        // same content through the confirm helper's normalizeInput.
        return state.copy(
            creationMode = DramaCreationMode.FREE_INPUT,
            inputText = prompt.content,
            richInputText = prompt.content,
            selectedOutlineId = "",
            promptSource = "",
            randomPromptId = prompt.promptId,
            randomPromptContent = prompt.content,
            normalizedPrompt = ShortDramaRandomPromptConfirmHelper.normalizeInput(prompt.content)
        )
    }
}
