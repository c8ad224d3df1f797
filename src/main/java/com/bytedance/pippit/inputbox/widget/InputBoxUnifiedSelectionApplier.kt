/*
 * Turns model, kind and generation-mode choices into a new UnifiedSelectionState, always by
 * copying the current state, so any field a branch does not name carries over unchanged. Callers
 * resolve the candidate options first (smart-auto, selected, default and fallback). The applier
 * only picks among them, through null-coalescing chains that end at a fallback.
 * toUnifiedSelectionState snapshots an InputBoxUiState into the same shape, which the other
 * methods take as their current state; the object keeps no state of its own.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeConfig
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver

internal object InputBoxUnifiedSelectionApplier {

    fun applyModelSelection(
        current: UnifiedSelectionState,
        isSmartAutoVideo: Boolean,
        smartVideoModelOption: ModelOption?,
        smartImageModelOption: ModelOption?,
        selectedVideoOption: ModelOption?,
        selectedImageOption: ModelOption?,
        fallbackModel: ModelOption
    ): UnifiedSelectionState {
        // In smart-auto video mode the explicit video and image picks are cleared. Each smart flag
        // is on only when its smart option was resolved, so a missing smart video option yields
        // fallbackModel with isVideoSmartAutoEnabled false.
        return if (isSmartAutoVideo) {
            current.copy(
                selectedModel = smartVideoModelOption ?: fallbackModel,
                selectedVideoModel = null,
                selectedImageModel = null,
                isVideoSmartAutoEnabled = smartVideoModelOption != null,
                isImageSmartAutoEnabled = smartImageModelOption != null
            )
        } else {
            // Outside smart auto, the video pick drives both selectedModel and selectedVideoModel.
            // A null image pick keeps the previously chosen image model instead of clearing it.
            val videoOption = selectedVideoOption ?: fallbackModel
            current.copy(
                selectedModel = videoOption,
                selectedVideoModel = videoOption,
                selectedImageModel = selectedImageOption ?: current.selectedImageModel,
                isVideoSmartAutoEnabled = false,
                isImageSmartAutoEnabled = false
            )
        }
    }

    fun toUnifiedSelectionState(state: InputBoxUiState): UnifiedSelectionState {
        // A missing effective model is replaced by a ModelOption built from three empty strings,
        // so selectedModel is never null.
        return UnifiedSelectionState(
            selectedModel = state.effectiveSelectedModelOption() ?: ModelOption("", "", ""),
            selectedVideoModel = state.selectedVideoModelOption(),
            selectedImageModel = state.selectedImageModelOption(),
            selectedAudioModel = state.selectedAudioModelOption(),
            isVideoSmartAutoEnabled = state.isVideoSmartAutoModelEnabled(),
            isImageSmartAutoEnabled = state.isImageSmartAutoModelEnabled(),
            selectedGenerationMode = state.generationMode,
            videoTaskMode = state.videoTaskMode()
        )
    }

    fun applyModelOption(
        current: UnifiedSelectionState,
        targetModel: ModelOption,
        latestVideoOption: ModelOption?,
        latestImageOption: ModelOption?
    ): UnifiedSelectionState {
        // The smart-auto entry is matched by id, ignoring case, and it clears both explicit picks.
        // It shows the latest video option when there is one, otherwise the smart-auto entry
        // itself.
        if (targetModel.modelId.equals("smart_auto_model", ignoreCase = true)) {
            return current.copy(
                selectedModel = latestVideoOption ?: targetModel,
                selectedImageModel = null,
                selectedVideoModel = null,
                isVideoSmartAutoEnabled = latestVideoOption != null,
                isImageSmartAutoEnabled = latestImageOption != null
            )
        }

        // Any modelType other than image or audio, including an unknown one, falls to the last
        // branch and is treated as a video model.
        val isImageModel = targetModel.modelType.equals("image", ignoreCase = true)
        val isAudioModel = targetModel.modelType.equals("audio", ignoreCase = true)
        return if (isImageModel) {
            // An image pick keeps an already chosen video model as selectedModel; the image
            // becomes the main selection only when no video model is set.
            current.copy(
                selectedModel = current.selectedVideoModel ?: targetModel,
                selectedImageModel = targetModel,
                isImageSmartAutoEnabled = false
            )
        } else if (isAudioModel) {
            current.copy(
                selectedModel = targetModel,
                selectedAudioModel = targetModel
            )
        } else {
            current.copy(
                selectedModel = targetModel,
                selectedVideoModel = targetModel,
                isVideoSmartAutoEnabled = false
            )
        }
    }

    fun applyKindSelection(
        current: UnifiedSelectionState,
        kind: ModelKind,
        isSmartAutoEnabled: Boolean,
        smartVideoModelOption: ModelOption?,
        smartImageModelOption: ModelOption?,
        selectedVideoOption: ModelOption?,
        selectedImageOption: ModelOption?,
        fallbackModel: ModelOption
    ): UnifiedSelectionState {
        return when (kind) {
            // With smart auto on, selectedVideoModel is cleared and selectedModel follows
            // smartVideoModelOption; otherwise it follows the chosen video option. A null result
            // falls to the image model, then to fallbackModel, so smart auto without a smart video
            // option ends with the flag false.
            ModelKind.VIDEO -> {
                val nextVideo = if (isSmartAutoEnabled) null else selectedVideoOption
                current.copy(
                    selectedModel = (if (isSmartAutoEnabled) smartVideoModelOption else nextVideo)
                        ?: current.selectedImageModel
                        ?: fallbackModel,
                    selectedVideoModel = nextVideo,
                    isVideoSmartAutoEnabled = isSmartAutoEnabled && smartVideoModelOption != null
                )
            }
            // Image kind changes only the image pick and its flag, never selectedModel; audio kind
            // returns the state unchanged.
            ModelKind.IMAGE -> current.copy(
                selectedImageModel = if (isSmartAutoEnabled) null else selectedImageOption,
                isImageSmartAutoEnabled = isSmartAutoEnabled && smartImageModelOption != null
            )
            ModelKind.AUDIO -> current
        }
    }

    fun applyGenerationMode(
        current: UnifiedSelectionState,
        mode: GenerationMode,
        modeConfig: GenerationModeConfig?,
        smartAutoOption: ModelOption?,
        defaultVideoOption: ModelOption?,
        defaultImageOption: ModelOption?,
        defaultAudioOption: ModelOption?,
        fallbackModel: ModelOption,
        videoModels: List<ModelOption>,
        imageModels: List<ModelOption>,
        audioModels: List<ModelOption>,
        selectedVideoOption: ModelOption?,
        selectedImageOption: ModelOption?,
        selectedAudioOption: ModelOption?,
        isFirstMode: Boolean
    ): UnifiedSelectionState {
        // Returns current unchanged when the mode cannot be normalized, when there is no config,
        // or when the config has no item for the normalized mode.
        val normalizedMode = UnifiedKindPreferenceResolver.normalizeMode(modeConfig, mode)
            ?: return current
        val config = modeConfig ?: return current
        val item = config.findModeItem(normalizedMode) ?: return current
        val visibleModels = UnifiedKindPreferenceResolver.visibleModels(
            mode = normalizedMode,
            config = config,
            videoModels = videoModels,
            imageModels = imageModels,
            audioModels = audioModels
        )

        // Modes with smart auto change only selectedModel and the mode, and keep the explicit
        // picks and both flags. selectedModel uses the smart-auto option while video smart auto is
        // on; otherwise it uses the video pick, then the image pick, then fallbackModel.
        if (item.isEnableSmartAuto) {
            return current.copy(
                selectedModel = if (current.isVideoSmartAutoEnabled) {
                    smartAutoOption ?: fallbackModel
                } else {
                    current.selectedVideoModel ?: current.selectedImageModel ?: fallbackModel
                },
                selectedGenerationMode = normalizedMode
            )
        }

        val base = current.copy(selectedGenerationMode = normalizedMode)
        // On the first mode the current selections are preferred; otherwise the passed selections.
        val preferredVideoOption = if (isFirstMode) current.selectedVideoModel else selectedVideoOption
        val preferredImageOption = if (isFirstMode) current.selectedImageModel else selectedImageOption
        val preferredAudioOption = if (isFirstMode) current.selectedAudioModel else selectedAudioOption
        // The preferred option survives only if its modelId is among the mode's visible models.
        // Otherwise the default is used, then the first visible model, then fallbackModel, and
        // both smart flags are turned off. For example, a preferred video model hidden by the
        // config is replaced with defaultVideoOption.
        return when (normalizedMode) {
            GenerationMode.VIDEO_GEN -> {
                val selected = preferredVideoOption?.takeIf { option ->
                    visibleModels.videoModels.any { it.modelId == option.modelId }
                } ?: defaultVideoOption ?: visibleModels.videoModels.firstOrNull() ?: fallbackModel
                base.copy(
                    selectedModel = selected,
                    selectedVideoModel = selected,
                    isVideoSmartAutoEnabled = false,
                    isImageSmartAutoEnabled = false
                )
            }
            GenerationMode.IMAGE_GEN -> {
                val selected = preferredImageOption?.takeIf { option ->
                    visibleModels.imageModels.any { it.modelId == option.modelId }
                } ?: defaultImageOption ?: visibleModels.imageModels.firstOrNull() ?: fallbackModel
                base.copy(
                    selectedModel = selected,
                    selectedImageModel = selected,
                    isVideoSmartAutoEnabled = false,
                    isImageSmartAutoEnabled = false
                )
            }
            GenerationMode.AUDIO_GEN -> {
                val selected = preferredAudioOption?.takeIf { option ->
                    visibleModels.audioModels.any { it.modelId == option.modelId }
                } ?: defaultAudioOption ?: visibleModels.audioModels.firstOrNull() ?: fallbackModel
                base.copy(
                    selectedModel = selected,
                    selectedAudioModel = selected,
                    isVideoSmartAutoEnabled = false,
                    isImageSmartAutoEnabled = false
                )
            }
            // Agent mode only records the mode and leaves every model pick and flag as it was.
            GenerationMode.AGENT -> base
        }
    }
}
