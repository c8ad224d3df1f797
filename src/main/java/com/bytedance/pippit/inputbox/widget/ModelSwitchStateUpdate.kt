/*
 * A reducer that rebuilds the input box state after a model switch, taking the new text,
 * attachments, audio parameters, default selections and prompt texts from its constructor. When a
 * unified selection is present, it supplies the model choices, generation modes and smart-auto
 * flags. When it is absent, the main model falls back to fallbackOption and the other selection
 * fields keep their current values. The defaults always overwrite ratio, duration, language,
 * accent, resolution, effort and video preference, and the extra defaults overwrite package style,
 * business purpose and generate mode.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.model.ModelOption

internal class ModelSwitchStateUpdate(
    private val value: TextFieldValue,
    private val attachments: List<Attachment>,
    private val resolution: AudioParameterResolution,
    private val selectedState: UnifiedSelectionState?,
    private val fallbackOption: ModelOption,
    private val defaults: ModelDefaultSelections,
    private val extraDefaults: ModelDefaultSelections,
    private val prompt: InputBoxViewModel.ModelSwitchPrompt,
    private val clearReplicate: Boolean,
    private val model: InputBoxViewModel,
    private val memoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // canSubmitInput below receives the old state but the new text, attachments and audio
        // resolution, so the submit flag reflects the input after the switch.
        val nextAttachments = attachments
        val nextSelection = selectedState
        // With clearReplicate true, the replicate result and its source draft are wiped and the
        // box collapses; otherwise all three carry over from the current state.
        val nextReplicate = if (clearReplicate) null else state.replicateResult
        val nextReplicateDraft = if (clearReplicate) "" else state.replicateSourceText
        // Every switch drops the persisted requester snapshot, and the name-required prompt is
        // shown whenever the view model reports commerce auth as not configured.
        return state.copy(
            attachments = nextAttachments,
            inputValue = value,
            canSubmit = canSubmitInput(
                state = state,
                inputText = value.text,
                attachments = nextAttachments,
                resolution = resolution
            ),
            selectedModel = nextSelection?.selectedModel ?: fallbackOption,
            selectedImageModel = nextSelection?.selectedImageModel ?: state.selectedImageModel,
            selectedVideoModel = nextSelection?.selectedVideoModel ?: state.selectedVideoModel,
            selectedAudioModel = nextSelection?.selectedAudioModel ?: state.selectedAudioModel,
            selectedRatio = defaults.ratio,
            selectedDuration = defaults.duration,
            selectedLanguage = defaults.language,
            selectedAccent = defaults.accent,
            selectedResolution = defaults.resolution,
            currentAudioParameters = resolution,
            selectedEffort = defaults.effort,
            selectedPackageStyle = extraDefaults.packageStyle,
            selectedBusinessPurpose = extraDefaults.businessPurpose,
            selectedGenerateMode = extraDefaults.generateMode,
            replicateResult = nextReplicate,
            requesterPersistedSnapshot = null,
            selectedVideoPreference = defaults.videoPreference,
            originalInputTextBeforeAppend = prompt.originalInputText,
            appendedLanguageText = prompt.appendedLanguageText,
            appendedVideoPreferenceText = prompt.appendedVideoPreferenceText,
            replicateSourceText = nextReplicateDraft,
            isExpanded = if (clearReplicate) false else state.isExpanded,
            showRequesterNameRequiredPrompt = !model.isCommerceAuthConfigured,
            isSmartAutoEnabled = nextSelection?.isSmartAutoEnabled ?: state.isSmartAutoEnabled,
            selectedGenerationMode = nextSelection?.selectedGenerationMode
                ?: state.selectedGenerationMode,
            visibleGenerationModes = nextSelection?.visibleGenerationModes ?: state.visibleGenerationModes,
            isVideoSmartAutoEnabled = nextSelection?.isVideoSmartAutoEnabled ?: state.isVideoSmartAutoEnabled,
            isImageSmartAutoEnabled = nextSelection?.isImageSmartAutoEnabled ?: state.isImageSmartAutoEnabled,
            modelSelectionMemoryWriteMode = memoryWriteMode,
        )
    }

}
