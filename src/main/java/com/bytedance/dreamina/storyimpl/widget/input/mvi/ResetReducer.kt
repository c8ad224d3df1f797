/*
 * Clears the text, focus, media, characters, template, model, pending submit params and generating
 * flag, and sets translation and both panel progresses to zero. Any field not named in the copy
 * keeps its current value.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

// Puts the input panel back to its initial values.
internal object ResetReducer : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        inputBoxTranslation = 0f,
        inputText = "",
        isInputFocused = false,
        isExpanded = false,
        mediaItems = emptyList(),
        selectedCharacters = emptyList(),
        pendingSubmitParams = null,
        submitRoute = FloatingSubmitRoute.DEFAULT,
        selectedTemplate = null,
        selectedModel = null,
        generatedVideoDraft = FloatingState.defaultGeneratedVideoDraft(),
        inputHintRes = 2130841647,
        isGenerating = false,
        mediaStableVersion = 0f,
        mediaPanelProgress = 0f,
        characterPanelProgress = 0f,
    )
}
