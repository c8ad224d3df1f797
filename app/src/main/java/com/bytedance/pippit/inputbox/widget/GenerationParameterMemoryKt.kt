/*
 * Keeps the input box's parameter memory in step with its UI state. withCurrentSelection records
 * the current ratio, duration, resolution and effort under a key built from the generation mode
 * and model kind. When the preference kind switches, resolveSelection rebuilds the selections for
 * the new model from memory or storage and falls back to the model's defaults.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.resolveEffortOption
import com.bytedance.pippit.inputbox.report.InputBoxSettingPopupReporter
import com.bytedance.pippit.inputbox.report.reportWithPopupModeContext
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver

fun InputBoxViewModel.rememberGenerationParameters() {
    // When only the model feature is on, models and selections are kept in state but nothing is
    // written to storage.
    if (!config.settingsMemoryEnabled && !isModelFeatureEnabled) return
    applyInputBoxState {
        val selections = lastManualModels.toMutableMap()
        // Models are remembered only in agent mode or with no mode. ALL writes both kinds, any
        // mode except NONE writes the image model, and keys that are not written keep their
        // earlier values.
        if (generationMode == null || generationMode == GenerationMode.AGENT) {
            if (modelSelectionMemoryWriteMode == InputBoxModelSelectionMemoryWriteMode.ALL) selectedVideoModel?.let { selections["video"] = it.id }
            if (modelSelectionMemoryWriteMode != InputBoxModelSelectionMemoryWriteMode.NONE) selectedImageModel?.let { selections["image"] = it.id }
        }
        copy(lastManualModels = selections).withCurrentSelection()
    }
    if (config.settingsMemoryEnabled && config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT) {
        currentState.generationParameters.forEach { (key, selection) ->
            GenerationParameterMemory.saveSelection(agentScene, key, selection)
        }
    }
}

fun InputBoxUiState.withCurrentSelection(): InputBoxUiState {
    val memorySelections = generationParameters + (selectionKey(this) to GenerationParameterSelection(
        ratio = selectedRatio?.configValue,
        duration = selectedDuration?.value,
        resolution = selectedResolution?.value,
        effort = selectedEffort?.value,
    ))
    if (generationMode != null && generationMode != GenerationMode.AGENT) {
        return copy(generationParameters = memorySelections)
    }
    // In agent mode both agent entries share the current ratio.
    return copy(generationParameters = memorySelections.toMutableMap().also { selections ->
        listOf("agent_video", "agent_image").forEach { key ->
            val selection = selections[key] ?: GenerationParameterSelection()
            // For example, with a selected ratio whose configValue is 3, both agent entries get
            // ratio 3 and keep their other fields. A missing entry is created with only the ratio
            // set.
            selections[key] = selection.copy(ratio = selectedRatio?.configValue)
        }
    })
}

/**
 * The three generation modes map to fixed keys, while agent mode or no mode gives agent_ followed
 * by the resolved kind's key.
 */
fun selectionKey(state: InputBoxUiState, generationMode: GenerationMode? = state.generationMode): String =
    when (generationMode) {
        GenerationMode.VIDEO_GEN -> "video_gen"
        GenerationMode.IMAGE_GEN -> "image_gen"
        GenerationMode.AUDIO_GEN -> "audio_gen"
        else -> "agent_${resolveModelKind(state).key}"
    }

fun InputBoxViewModel.selectSettingsPreference(kind: ModelKind) {
    // Picking the kind already in effect does nothing and sends no report. Otherwise the current
    // selection is recorded before the switch so it can be restored later.
    if (currentState.settingsPreferenceKind == kind) return
    rememberGenerationParameters()
    // Tries the state's model for that kind first, then the smart-auto fallbacks, then the first
    // listed model. If none exists, the function stops without switching or reporting.
    val selected = modelRepository.getUnifiedModelConfig(currentState.generationMode ?: GenerationMode.AGENT).let { config ->
        when (kind) {
            ModelKind.VIDEO -> currentState.selectedVideoModel ?: config.videoSmartAutoModel ?: config.smartAutoModel ?: config.videoModels.firstOrNull()
            ModelKind.IMAGE -> currentState.selectedImageModel ?: UnifiedKindPreferenceResolver.pickOption(config.imageSmartAutoModel, config.videoSmartAutoModel ?: config.smartAutoModel) ?: config.imageModels.firstOrNull()
            ModelKind.AUDIO -> currentState.selectedAudioModel ?: config.audioModels.firstOrNull()
        }
    } ?: return
    applyInputBoxState {
        // The ratio chosen before the switch is kept.
        resolveSelection(
            copy(settingsPreferenceKind = kind),
            agentScene,
            selected,
            config.settingsMemoryMode == InputBoxSettingsMemoryMode.PERSISTENT,
        ).copy(selectedRatio = selectedRatio).withCurrentSelection()
    }
    val context = config.reportContext
    reportWithPopupModeContext(
        InputBoxSettingPopupReporter("preference_switch", context.currentPage, context.tabName, context.editType, "preference"),
        currentState,
    )
}

fun resolveSelection(
    state: InputBoxUiState,
    entry: String,
    option: ModelOption,
    restore: Boolean,
): InputBoxUiState {
    val key = selectionKey(state)
    // A value already in memory wins, and storage is read only when restore is true.
    val selection = state.generationParameters[key] ?: if (restore) GenerationParameterMemory.loadSelection(entry, key) else null
    val ratio = option.ratioOptions.firstOrNull { it.matchesConfigValue(selection?.ratio) } ?: option.defaultRatio
    // Duration is the stored value clamped for this model, else the policy's own choice, else the
    // listed default duration, else the first option. A missing or unmatched ratio falls back to
    // the model's default ratio.
    val duration = selection?.duration?.let(InputBoxDurationPolicy::createOption)
        ?.let { InputBoxDurationPolicy.clampDuration(entry, option, it, state.generationMode) }
        ?: InputBoxDurationPolicy.resolveDuration(entry, option, null, state.generationMode)
        ?: option.durationOptions.firstOrNull { it.value == option.defaultDuration } ?: option.durationOptions.firstOrNull()
    return state.copy(
        selectedRatio = ratio,
        selectedDuration = duration,
        selectedResolution = resolveResolutionOption(option, selection?.resolution),
        selectedEffort = option.resolveEffortOption(selection?.effort?.let { effort -> ResolutionOptionConfig(effort, effort) }),
    ).withCurrentSelection()
}
