/*
 * Extension functions on InputBoxViewModel that switch the generation mode and toggle smart-auto,
 * recomputing the current, image, video and audio models plus ratio, resolution and effort. Each
 * handler reads config from modelRepository and remembered model keys from
 * InputBoxModelSelectionStore, which are used only when settingsMemoryMode is PERSISTENT. It
 * passes them to InputBoxUnifiedSelectionApplier or UnifiedKindPreferenceResolver to get a
 * selection, then writes that selection through applyInputBoxState. Settings are persisted around
 * each change, the selection is marked dirty and the benefit promo is refreshed.
 * resolveKindPreferenceSnapshot is a top-level helper that builds the restored per-kind preference
 * and has a separate path for the "nest_drama" entry.
 */
@file:JvmName("InputBoxViewModelGenerationModeKt")

package com.bytedance.pippit.inputbox.widget

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.resolveEffortOption
import com.bytedance.pippit.inputbox.model.resolveResolutionOption
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.repository.DefaultAudioModelResolver
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.repository.KindPreferenceRestoreInput
import com.bytedance.pippit.inputbox.repository.KindPreferenceSnapshot
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver
import com.bytedance.pippit.inputbox.repository.resolveNestDramaKindPreference
import kotlinx.coroutines.launch

/**
 * Returns null when unified selection is off; otherwise applies targetModel to a selection built
 * from uiState. The video smart-auto model is videoSmartAutoModel, or smartAutoModel if that is
 * null, and the same fallback is offered to pickOption alongside imageSmartAutoModel.
 */
fun InputBoxViewModel.resolveUnifiedSelectionState(targetModel: ModelOption): UnifiedSelectionState? {
    if (!isUnifiedSelectionEnabled()) {
        return null
    }
    val unifiedConfig = modelRepository.getUnifiedModelConfig(currentEntryId())
    val current = InputBoxUnifiedSelectionApplier.fromUiState(uiState)
    return InputBoxUnifiedSelectionApplier.applyTargetModel(
        current,
        targetModel,
        unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel,
        UnifiedKindPreferenceResolver.pickOption(
            unifiedConfig.imageSmartAutoModel,
            unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel
        )
    )
}

/**
 * Sends the "set_generate_mode" creation-page event with the resolved model name, the current
 * uiState and the chosen mode; pagePayload is null when the report context has no payload
 * resolver.
 */
fun InputBoxViewModel.reportSetGenerateMode(mode: GenerationMode) {
    val reportContext = config.reportContext
    val modelName = InputBoxReportHelper.resolveModelName(uiState)
    val state = uiState
    val payloadResolver = config.reportContext.creationPagePayloadResolver
    InputBoxReportHelper.reportCreationPage(
        reportContext,
        "set_generate_mode",
        pagePayload = payloadResolver?.resolve("set_generate_mode"),
        modelName = modelName,
        uiState = state,
        generationMode = mode
    )
}

/**
 * With generationModeCatalogEnabled, config, catalog key and wire value come from the chosen mode;
 * without it they come from the entry, catalogKey equals entryId and wireValue is null. The
 * resulting selection is applied to uiState, persisted, reported, and in catalog mode reconciled
 * again after an async refresh.
 */
fun InputBoxViewModel.handleSelectGenerationMode(mode: GenerationMode) {
    val entryId = currentEntryId()
    val useGenerationModeCatalog = config.generationModeCatalogEnabled
    // Persists the settings still in effect before anything changes; the later call near the end
    // persists the new selection.
    persistInputBoxSettings()
    val entryConfig = modelRepository.getUnifiedModelConfig(entryId)
    val baseConfig = if (useGenerationModeCatalog) modelRepository.getUnifiedModelConfig(mode) else entryConfig
    val generationModeConfig = if (useGenerationModeCatalog) modelRepository.buildGenerationModeConfig() else null
    // Replaces generationModeConfig on the copy, so with the catalog off it is always null here.
    val unifiedConfig = baseConfig.copy(generationModeConfig = generationModeConfig)
    val catalogKey = if (useGenerationModeCatalog) modelRepository.getCatalogKey(mode) else entryId
    val wireValue = if (useGenerationModeCatalog) HomeCatalogScene.toWireValue(mode) else null

    // The stored key is passed only under PERSISTENT memory, otherwise null. The filter accepts
    // any model that is neither image nor audio.
    val storedVideo = modelSelectionEntryMemory.findOptionByKey(
        catalogKey,
        InputBoxModelSelectionStore.getSelectedVideoModelKey(entryId, wireValue)
            .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT },
        { !isImageModel(it) && !isAudioModel(it) },
        {}
    )
    val storedImage = modelSelectionEntryMemory.findOptionByKey(
        catalogKey,
        InputBoxModelSelectionStore.getSelectedImageModelKey(entryId, wireValue)
            .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT },
        { isImageModel(it) },
        {}
    )
    val storedAudio = modelSelectionEntryMemory.findOptionByKey(
        catalogKey,
        InputBoxModelSelectionStore.getSelectedAudioModelKey(entryId, wireValue)
            .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT },
        { isAudioModel(it) },
        {}
    )

    // The AGENT path with the catalog on restores from the entry config rather than the mode
    // config, and passes AGENT explicitly so no stored mode is read. Smart-auto counts as default
    // only when defaultSmartAutoModelEnable is set and a video or general smart-auto model exists.
    val selection = if (useGenerationModeCatalog && mode == GenerationMode.AGENT) {
        val persistent = config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT
        val snapshot = resolveKindPreferenceSnapshot(
            entryId,
            persistent,
            modelRepository.withGenerationModeConfig(entryConfig),
            storedImage,
            storedVideo,
            resolveModelForEntry(entryId, entryConfig),
            resolveDefaultModel(entryConfig),
            modelRepository.getDefaultModelOption(entryId),
            entryConfig.defaultSmartAutoModelEnable &&
                (entryConfig.videoSmartAutoModel ?: entryConfig.smartAutoModel) != null,
            wireValue,
            GenerationMode.AGENT
        )
        val current = InputBoxUnifiedSelectionApplier.fromUiState(uiState)
        // In audio mode a remembered audio model takes precedence over the snapshot's model.
        val audioOverride = if (snapshot.selectedGenerationMode == GenerationMode.AUDIO_GEN) storedAudio else null
        // The audio model falls back from the remembered one to the config default and then to the
        // current fallbackAudioModel.
        current.withSelection(
            audioOverride ?: snapshot.selectedModel,
            snapshot.selectedImageModel,
            snapshot.selectedVideoModel,
            storedAudio
                ?: DefaultAudioModelResolver.pickDefaultModel(unifiedConfig.audioModels)
                ?: uiState.fallbackAudioModel,
            snapshot.isVideoAutoMode,
            snapshot.isImageAutoMode,
            snapshot.selectedGenerationMode,
            generationModeConfig?.modes ?: emptyList()
        )
    } else {
        val current = InputBoxUnifiedSelectionApplier.fromUiState(uiState)
        // All other cases are delegated; the last argument is true only when the catalog is off.
        InputBoxUnifiedSelectionApplier.applyGenerationMode(
            current,
            mode,
            generationModeConfig ?: unifiedConfig.generationModeConfig,
            unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel,
            resolveModelForEntry(catalogKey, unifiedConfig),
            resolveDefaultModel(unifiedConfig),
            DefaultAudioModelResolver.pickDefaultModel(unifiedConfig.audioModels),
            modelRepository.getDefaultModelOption(catalogKey),
            unifiedConfig.videoModels,
            unifiedConfig.imageModels,
            unifiedConfig.audioModels,
            storedVideo,
            storedImage,
            storedAudio,
            !useGenerationModeCatalog
        )
    }

    // Nothing to apply when mode, model and audio model are unchanged.
    if (selection.selectedGenerationMode == uiState.generationMode &&
        selection.selectedModel.key == uiState.currentModel?.key &&
        selection.selectedAudioModel?.key == uiState.fallbackAudioModel?.key
    ) {
        // Returning here also skips the report, the dirty flag and the second persist, although
        // settings were already persisted at the start.
        return
    }

    // A ratio is computed only in IMAGE_GEN mode. Example: if the current ratio's configValue is
    // among the model's supported ratios it is kept; otherwise the model default is used unless it
    // is AUTO, then the first non-AUTO supported ratio, and AUTO only as a last resort.
    val imageModelForRatio = selection.selectedModel.takeIf { selection.selectedGenerationMode == GenerationMode.IMAGE_GEN }
    // Keep the current ratio if the image model supports it, else fall back to its default or first non-auto ratio.
    val ratio = if (imageModelForRatio != null) {
        uiState.ratioOption?.takeIf { currentRatio ->
            imageModelForRatio.supportedRatios.any { it.configValue == currentRatio.configValue }
        }
            ?: imageModelForRatio.defaultRatio.takeIf { it != RatioOption.AUTO }
            ?: imageModelForRatio.supportedRatios.firstOrNull { it != RatioOption.AUTO }
            ?: RatioOption.AUTO
    } else {
        // A null ratio leaves the existing ratioOption in place through "ratio ?: ratioOption"
        // below.
        null
    }
    val imageResolution = if (imageModelForRatio != null) {
        resolveResolutionOption(imageModelForRatio, uiState.resolutionConfig)
    } else {
        null
    }
    // Hidden options are never chosen. Preference goes to the option matching the current
    // resolution key, then the model's defaultKey, then the first visible one; it is null when the
    // model has no resolution config or every option is hidden.
    val modelResolution = selection.selectedModel.resolutionConfig?.options?.let { options ->
        val visibleOptions = options.filter { !it.isHidden }
        visibleOptions.firstOrNull { it.key == uiState.resolutionConfig?.key }
            ?: visibleOptions.firstOrNull { it.key == selection.selectedModel.resolutionConfig?.defaultKey }
            ?: visibleOptions.firstOrNull()
    }

    // Called before state is rewritten, while uiState still holds the outgoing model's parameters.
    saveParameterMemory()
    // Parameters are resolved for the audio model that pickAudioModel chooses from the selection
    // and mode.
    val audioResolution = resolveParametersForModel(
        pickAudioModel(selection.selectedModel, selection.selectedAudioModel, selection.selectedGenerationMode)
    )

    applyInputBoxState {
        // The scene key is taken from the selected mode only in catalog mode and is cleared
        // otherwise.
        val sceneKey = if (useGenerationModeCatalog) {
            this@handleSelectGenerationMode.modelRepository.getSceneKey(selection.selectedGenerationMode)
        } else {
            null
        }
        val modes = generationModeConfig?.modes ?: emptyList()
        // IMAGE_GEN prefers the image resolution, then the model's, then the existing one.
        // AUDIO_GEN uses only the model's, so it can become null, and every other mode keeps the
        // existing resolution when the model gives none.
        val resolution = when (selection.selectedGenerationMode) {
            GenerationMode.IMAGE_GEN -> imageResolution ?: modelResolution ?: resolutionConfig
            GenerationMode.AUDIO_GEN -> modelResolution
            else -> modelResolution ?: resolutionConfig
        }
        // Effort is resolved against the selected image model when there is one, otherwise against
        // the current model.
        val effort = selection.selectedImageModel?.let { resolveEffortOption(it, effortOption) }
            ?: resolveEffortOption(selection.selectedModel, effortOption)
        // Inside the receiver, unqualified names such as effortOption, resolutionConfig and
        // fallbackModes are the previous state's fields, and fallbackModes keeps its old list when
        // the new mode list is empty.
        copy(
            sceneKey = sceneKey,
            audioV2Enabled = resolveAudioV2Enabled(audioInput.value, audioOptions, audioResolution),
            currentModel = selection.selectedModel,
            selectedImageModel = selection.selectedImageModel,
            selectedVideoModel = selection.selectedVideoModel,
            fallbackAudioModel = selection.selectedAudioModel,
            ratioOption = ratio ?: ratioOption,
            resolutionConfig = resolution,
            audioParameterResolution = audioResolution,
            effortOption = effort,
            isSmartAutoEnabled = selection.isSmartAutoEnabled,
            generationMode = selection.selectedGenerationMode,
            fallbackModes = modes.ifEmpty { fallbackModes },
            isVideoSmartAutoEnabled = selection.isVideoSmartAutoEnabled,
            isImageSmartAutoEnabled = selection.isImageSmartAutoEnabled
        )
    }
    if (useGenerationModeCatalog) {
        // This second update runs only in catalog mode; it forces modelKind to VIDEO and then
        // restores saved generation parameters for the entry and the selected model, reading
        // stored values only under PERSISTENT memory.
        applyInputBoxState {
            copy(modelKind = ModelKind.VIDEO).restoreGenerationParameters(
                entryId,
                selection.selectedModel,
                this@handleSelectGenerationMode.config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT
            )
        }
    }
    persistInputBoxSettings()
    setSelectionDirty(true)
    refreshBenefitPromo()
    reportSetGenerateMode(mode)
    // If the album panel is on top it is shown again after the mode change.
    val topPanel = panelContainer.currentState().current.topPanel
    if (topPanel?.panelId == "panel_album") {
        panelContainer.showPanel("panel_album")
    }
    if (useGenerationModeCatalog) {
        // The request count is captured before launching so the coroutine can tell whether another
        // request started while it waited.
        val requestCount = pendingCount
        viewModelScope.launch {
            // Reconcile only if nothing changed while the catalog was loading.
            if (modelRepository.refreshModels(false, mode) &&
                entryId == currentEntryId() &&
                uiState.generationMode == mode &&
                isSameRequestGeneration(requestCount, pendingCount)
            ) {
                reconcileCatalog()
            }
        }
    }
}

/**
 * A null kind lets the applier toggle smart-auto without targeting one model kind.
 */
fun InputBoxViewModel.handleSmartAutoToggle(enabled: Boolean, userTriggered: Boolean) {
    handleKindSmartAutoToggle(null, enabled, userTriggered)
}

/**
 * Settings are persisted up front only when enabling. The full model recomputation needs models
 * for the entry and either an IMAGE kind or an available smart-auto model; otherwise only the flag
 * and write mode change.
 */
fun InputBoxViewModel.handleKindSmartAutoToggle(kind: ModelKind?, enabled: Boolean, userTriggered: Boolean) {
    if (enabled) {
        persistInputBoxSettings()
    }
    val writeMode = resolveMemoryWriteMode(kind, userTriggered)
    val entryId = currentEntryId()
    val unifiedConfig = currentUnifiedModelConfig()
    val smartAutoModel = unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel
    val imageSmartAutoModel = UnifiedKindPreferenceResolver.pickOption(unifiedConfig.imageSmartAutoModel, smartAutoModel)
    if (modelRepository.hasAnyModels(entryId) && (kind == ModelKind.IMAGE || smartAutoModel != null)) {
        val current = InputBoxUnifiedSelectionApplier.fromUiState(uiState)
        // With no kind, the video model is matched by its in-memory key, then by the last manual
        // key under PERSISTENT memory, then by the entry model. The image model is matched only by
        // its in-memory key before falling back to the default model.
        val selection = if (kind == null) {
            val videoModel = unifiedConfig.videoModels.firstOrNull {
                it.key == (uiState.modelKeys["video"]
                    ?: InputBoxModelSelectionStore.getLastManualModelKey(entryId, "video")
                        .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT })
            } ?: resolveModelForEntry(entryId, unifiedConfig)
            val imageModel = unifiedConfig.imageModels.firstOrNull { it.key == uiState.modelKeys["image"] }
            InputBoxUnifiedSelectionApplier.applySmartAutoToggle(
                current,
                enabled,
                smartAutoModel,
                imageSmartAutoModel,
                videoModel,
                imageModel ?: resolveDefaultModel(unifiedConfig),
                modelRepository.getDefaultModelOption(entryId)
            )
        } else {
            // The per-kind path also consults the last manual image key, and passes
            // resolveModelOption() as the fallback.
            val videoModel = unifiedConfig.videoModels.firstOrNull {
                it.key == (uiState.modelKeys["video"]
                    ?: InputBoxModelSelectionStore.getLastManualModelKey(entryId, "video")
                        .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT })
            } ?: resolveModelForEntry(entryId, unifiedConfig)
            val imageModel = unifiedConfig.imageModels.firstOrNull {
                it.key == (uiState.modelKeys["image"]
                    ?: InputBoxModelSelectionStore.getLastManualModelKey(entryId, "image")
                        .takeIf { config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT })
            } ?: resolveDefaultModel(unifiedConfig)
            val fallbackModel = resolveModelOption()
            InputBoxUnifiedSelectionApplier.applyKindSmartAutoToggle(
                current,
                kind,
                enabled,
                smartAutoModel,
                imageSmartAutoModel,
                videoModel,
                imageModel,
                fallbackModel
            )
        }
        // Keeps the previous audio model when the selection carries none.
        applyInputBoxState {
            copy(
                currentModel = selection.selectedModel,
                selectedImageModel = selection.selectedImageModel,
                selectedVideoModel = selection.selectedVideoModel,
                fallbackAudioModel = selection.selectedAudioModel ?: fallbackAudioModel,
                isSmartAutoEnabled = selection.isSmartAutoEnabled,
                isVideoSmartAutoEnabled = selection.isVideoSmartAutoEnabled,
                isImageSmartAutoEnabled = selection.isImageSmartAutoEnabled,
                modelSelectionWriteMode = writeMode
            )
        }
        persistInputBoxSettings()
        setSelectionDirty(true)
        refreshBenefitPromo()
        if (userTriggered) {
            notifySmartAutoToggled()
        }
        return
    }
    // Fallback update: only the shared isSmartAutoEnabled flag changes; the per-kind flags and
    // models stay as they were even when a kind was given.
    applyInputBoxState {
        copy(
            isSmartAutoEnabled = enabled,
            modelSelectionWriteMode = writeMode
        )
    }
    persistInputBoxSettings()
    setSelectionDirty(true)
    refreshBenefitPromo()
    if (userTriggered) {
        notifySmartAutoToggled()
    }
}

/**
 * Every stored value is read only when persistent is true, otherwise null is passed. The
 * "nest_drama" entry uses its own resolver with the stored smart-auto flag and model key, and
 * every other entry goes through UnifiedKindPreferenceResolver.
 */
fun resolveKindPreferenceSnapshot(
    entryId: String,
    persistent: Boolean,
    unifiedConfig: ModelRepository.UnifiedModelConfig,
    storedImageModel: ModelOption?,
    storedVideoModel: ModelOption?,
    entryModel: ModelOption?,
    defaultModel: ModelOption?,
    fallbackModel: ModelOption,
    smartAutoByDefault: Boolean,
    catalogScene: String? = null,
    generationMode: GenerationMode? = null
): KindPreferenceSnapshot {
    if (entryId == "nest_drama") {
        val kindSmartAuto = InputBoxModelSelectionStore.isKindSmartAutoEnabled(entryId)
        val storedKey = InputBoxModelSelectionStore.getSelectedModelKey(entryId)?.modelKey
        return resolveNestDramaKindPreference(
            unifiedConfig,
            fallbackModel,
            storedVideoModel,
            kindSmartAuto.takeIf { persistent },
            storedKey.takeIf { persistent }
        )
    }
    val modeConfig = unifiedConfig.generationModeConfig
    // An explicit generationMode wins; the stored mode is read only when nothing was passed.
    val restoredMode = generationMode
        ?: GenerationMode.parse(InputBoxModelSelectionStore.getSelectedGenerationMode(entryId).takeIf { persistent })
    val smartAutoModel = unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel
    val imageSmartAutoModel = UnifiedKindPreferenceResolver.pickOption(
        unifiedConfig.imageSmartAutoModel,
        unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel
    )
    val videoModels = unifiedConfig.videoModels
    val imageModels = unifiedConfig.imageModels
    // catalogScene scopes the stored smart-auto flags; it defaults to null for callers with no
    // catalog scene.
    val smartAutoEnabled = InputBoxModelSelectionStore.isSmartAutoEnabled(entryId, catalogScene).takeIf { persistent }
    val videoSmartAutoEnabled = InputBoxModelSelectionStore.isVideoSmartAutoEnabled(entryId, catalogScene).takeIf { persistent }
    val imageSmartAutoEnabled = InputBoxModelSelectionStore.isImageSmartAutoEnabled(entryId, catalogScene).takeIf { persistent }
    // Arguments are positional, so their order must match KindPreferenceRestoreInput's
    // constructor.
    return UnifiedKindPreferenceResolver.resolve(
        KindPreferenceRestoreInput(
            modeConfig,
            restoredMode,
            smartAutoModel,
            imageSmartAutoModel,
            videoModels,
            imageModels,
            entryModel,
            defaultModel,
            fallbackModel,
            smartAutoEnabled,
            videoSmartAutoEnabled,
            imageSmartAutoEnabled,
            storedVideoModel,
            storedImageModel,
            smartAutoByDefault
        )
    )
}
