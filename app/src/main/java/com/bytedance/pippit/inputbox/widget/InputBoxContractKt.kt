/*
 * Helpers for `InputBoxUiState` that reset UI-only fields, fold a freshly produced session state
 * into the current UI, and make small input-box decisions. `mergeSessionState` takes data fields
 * from the session state but keeps the receiver's UI-only fields. It and `resetUiState` both
 * finish through `mergePresentationState`; reset passes null so no earlier state is offered. The
 * `@JvmName` wrappers expose two extensions as plain functions with distinct JVM names.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.CreationModeOption
import com.bytedance.pippit.inputbox.speech.SpeechAsrState

/**
 * Clears the manual model memory, attachment preview and speech state, and sets memory writes back
 * to ALL, presentation to EXPANDED and the focus token to 0.
 */
internal fun InputBoxUiState.resetUiState(): InputBoxUiState {
    return copy(
        lastManualModels = emptyMap(),
        attachmentPreviewState = AttachmentPreviewState(),
        speechAsrState = SpeechAsrState(),
        modelSelectionMemoryWriteMode = InputBoxModelSelectionMemoryWriteMode.ALL,
        presentationMode = InputBoxPresentationMode.EXPANDED,
        interactionSnapshot = null,
        keepKeyboardPanelFocusToken = 0L,
    ).mergePresentationState(null)
}

@JvmName("resetUiStateOf")
internal fun resetUiState(state: InputBoxUiState): InputBoxUiState = state.resetUiState()

internal fun AttachmentState.isFailed(): Boolean {
    return this == AttachmentState.VALIDATION_FAILED || this == AttachmentState.UPLOAD_FAILED
}

/**
 * Only the message "VIDEO_PART", in any letter case, yields an option: the selected creation mode
 * looked up in the selected model's config. Null or any other message gives null.
 */
internal fun InputBoxUiState.findCreationModeOption(message: String?): CreationModeOption? = when {
    message.equals("VIDEO_PART", ignoreCase = true) ->
        selectedModel?.creationModeConfig?.findOption(selectedCreationMode)
    else -> null
}

@JvmName("findCreationModeOptionOf")
internal fun findCreationModeOption(state: InputBoxUiState, message: String?): CreationModeOption? =
    state.findCreationModeOption(message)

internal fun InputBoxUiState.mergeSessionState(sessionState: InputBoxUiState): InputBoxUiState {
    val currentInputState = sessionState.inputText
    // The thread reference survives only while the session input still references it.
    val selectedAgentReference = sessionState.threadReference
        ?.takeIf { reference -> reference.containsReference(currentInputState.text) }
    // Without a surviving reference, the session's own flag is kept; with one, sendability is
    // recomputed from text, attachments and audio resolution.
    val canSend = if (selectedAgentReference == null) {
        sessionState.isConfirmEnabled
    } else {
        sessionState.canSubmitInput(currentInputState.text, sessionState.attachments, sessionState.audioParameterResolution)
    }
    // Data comes from the session state, while every UI-only field listed here is copied from the
    // receiver.
    return sessionState.copy(
        threadReference = selectedAgentReference,
        lastManualModels = lastManualModels,
        isConfirmEnabled = canSend,
        attachmentPreviewState = attachmentPreviewState,
        speechAsrState = speechAsrState,
        modelSelectionMemoryWriteMode = modelSelectionMemoryWriteMode,
        presentationMode = presentationMode,
        interactionSnapshot = interactionSnapshot,
        keepKeyboardPanelFocusToken = keepKeyboardPanelFocusToken,
    ).mergePresentationState(this)
}

/**
 * The order of branches matters. Current {"a"}, target "b" gives CURRENT_SKILL. Current {"a","b"},
 * target "b" also gives CURRENT_SKILL, since the any-check runs first. Current {"b"}, target "b"
 * gives null. Current empty with input gives INPUT_CONTENT.
 */
internal fun resolveSkillConfirmScene(
    currentSkillIds: Set<String>,
    targetSkillId: String,
    hasInputContent: Boolean,
): InputBoxSkillConfirmScene? {
    return when {
        currentSkillIds.any { selectedSkillId -> selectedSkillId != targetSkillId } -> {
            InputBoxSkillConfirmScene.CURRENT_SKILL
        }
        currentSkillIds.contains(targetSkillId) -> null
        hasInputContent -> InputBoxSkillConfirmScene.INPUT_CONTENT
        else -> null
    }
}

internal fun shouldForceVisible(
    isOverlayVisible: Boolean,
    uiState: InputBoxUiState,
): Boolean {
    return isOverlayVisible || uiState.shouldKeepVisible
}
