/*
 * Re-aligns the input box's model selection with the current catalog. reconcileHomeCatalogSettings
 * builds the mode config, normalizes the current generation mode and loads that mode's unified
 * config. It then hands the state to reconcileUnifiedSelection and writes the result back inside
 * applyInputBoxState, so that call runs before the state update. Only after the update does it
 * capture an interaction snapshot and refresh the promo. reconcileUnifiedSelection returns a new
 * selection in which only the slots of the resolved mode take the resolver's choices.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.KindPreferenceRestoreInput
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver

internal fun InputBoxViewModel.reconcileHomeCatalogSettings() {
    val config = modelRepository.buildGenerationModeConfig()
    // If no mode can be normalized, nothing runs: no state update, no snapshot and no promo
    // refresh.
    val targetMode = UnifiedKindPreferenceResolver.normalizeMode(config, state.generationMode) ?: return
    val entryId = modelRepository.getCatalogKey(targetMode)
    // The freshly built config replaces the stored one, so reconciliation sees the same config
    // that chose targetMode.
    val unifiedConfig = modelRepository.getUnifiedModelConfig(targetMode).copy(generationModeConfig = config)
    // The entry's resolved model is the preferred video model, the config's default model is the
    // preferred image model, and the entry's default option is the fallback.
    val reconciled = reconcileUnifiedSelection(InputBoxUnifiedSelectionApplier.toUnifiedSelectionState(state), unifiedConfig, resolveModelForEntry(entryId, unifiedConfig), resolveDefaultModel(unifiedConfig), modelRepository.getDefaultModelOption(entryId))
    // Only AGENT mode with IMAGE kind prefers an image model: the reconciled one, else the image
    // smart-auto model, else selectedModel; every other case uses selectedModel.
    val currentModel = if (targetMode == GenerationMode.AGENT && state.kind == ModelKind.IMAGE) reconciled.selectedImageModel ?: UnifiedKindPreferenceResolver.pickOption(unifiedConfig.imageSmartAutoModel, unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel) ?: reconciled.selectedModel else reconciled.selectedModel
    // Parameters come from the audio pick among the reconciled models and also decide canSubmit
    // below.
    val audioParams = resolveParametersForModel(pickAudioModel(reconciled.selectedModel, reconciled.selectedAudioModel, reconciled.selectedGenerationMode))
    applyInputBoxState {
        // entryId comes from getDefaultModelKey, not from the catalog key used for the lookups
        // above.
        val next = withCurrentSelection().copy(entryId = modelRepository.getDefaultModelKey(targetMode), canSubmit = canSubmitInput(this, input.text, attachments, audioParams), selectedModel = reconciled.selectedModel, selectedImageModel = reconciled.selectedImageModel, selectedVideoModel = reconciled.selectedVideoModel, selectedAudioModel = reconciled.selectedAudioModel, paramsModel = audioParams, isSmartAutoModelEnable = reconciled.isSmartAutoEnabled, selectedGenerationMode = reconciled.selectedGenerationMode, visibleGenerationModes = reconciled.visibleGenerationModes, isVideoSmartAutoModelEnable = reconciled.isVideoSmartAutoEnabled, isImageSmartAutoModelEnable = reconciled.isImageSmartAutoEnabled)
        resolveSelection(next, agentScene, currentModel, false)
    }
    // Runs after the state block so the snapshot records the reconciled selection.
    captureInteractionSnapshot(); refreshBenefitPromo(true)
}

/**
 * Takes all inputs as arguments and returns a copy of current; an unresolvable mode returns
 * current unchanged.
 */
internal fun reconcileUnifiedSelection(current: UnifiedSelectionState, catalog: ModelRepository.UnifiedModelConfig, preferredVideoModel: ModelOption?, preferredImageModel: ModelOption?, fallback: ModelOption): UnifiedSelectionState {
    val generationModeConfig = catalog.generationModeConfig
    val mode = UnifiedKindPreferenceResolver.normalizeMode(generationModeConfig, current.selectedGenerationMode) ?: return current
    val scene = UnifiedKindPreferenceResolver.visibleModels(mode, generationModeConfig, catalog.videoModels, catalog.imageModels, catalog.audioModels)
    // Earlier selections survive only if a model with the same key is still visible, otherwise
    // they become null.
    val selectedVideo = scene.videoModels.firstOrNull { it.key == current.selectedVideoModel?.key }; val selectedImage = scene.imageModels.firstOrNull { it.key == current.selectedImageModel?.key }
    // Audio falls back to the last visible audio model, or null when none is visible.
    val selectedAudio = scene.audioModels.firstOrNull { it.key == current.selectedAudioModel?.key } ?: scene.audioModels.lastOrNull()
    val videoSmartAutoModel = catalog.videoSmartAutoModel ?: catalog.smartAutoModel
    val imageSmartAutoModel = UnifiedKindPreferenceResolver.pickOption(catalog.imageSmartAutoModel, catalog.videoSmartAutoModel ?: catalog.smartAutoModel)
    // Preferred video and image models are matched by key among visible models, else the last
    // visible model of that kind is used; for example, a preferred key no longer offered picks the
    // list's last entry.
    val snapshot = UnifiedKindPreferenceResolver.resolveSnapshot(KindPreferenceRestoreInput(generationModeConfig, mode, videoSmartAutoModel, imageSmartAutoModel, scene.videoModels, scene.imageModels, scene.videoModels.firstOrNull { it.key == preferredVideoModel?.key } ?: scene.videoModels.lastOrNull(), scene.imageModels.firstOrNull { it.key == preferredImageModel?.key } ?: scene.imageModels.lastOrNull(), fallback, current.isVideoSmartAutoEnabled, current.isImageSmartAutoEnabled, current.isSmartAutoEnabled, selectedVideo, selectedImage, catalog.defaultSmartAutoModelEnable))
    // Only the slots belonging to the resolved mode take the snapshot's models; the others keep the current ones.
    return current.copy(selectedModel = if (mode == GenerationMode.AUDIO_GEN) selectedAudio ?: snapshot.selectedModel else snapshot.selectedModel, selectedImageModel = if (mode == GenerationMode.AGENT || mode == GenerationMode.IMAGE_GEN) snapshot.selectedImageModel else current.selectedImageModel, selectedVideoModel = if (mode == GenerationMode.AGENT || mode == GenerationMode.VIDEO_GEN) snapshot.selectedVideoModel else current.selectedVideoModel, selectedAudioModel = if (mode == GenerationMode.AUDIO_GEN) selectedAudio else current.selectedAudioModel, isVideoSmartAutoEnabled = snapshot.isVideoAutoMode, isImageSmartAutoEnabled = snapshot.isImageAutoMode, selectedGenerationMode = mode, visibleGenerationModes = generationModeConfig?.modes.orEmpty())
}
