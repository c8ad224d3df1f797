/*
 * Builds the UI state for a newly applied model in a single copy. Ratio, duration, language,
 * accent and video preference come from parameters. Package style, business purpose and generate
 * mode come from defaults. canSubmit is recomputed from the current text, the attachments and the
 * new resolution.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.findEffortValue

private fun InputBoxUiState.applyModelSettings(
    parameters: ModelDefaultSelections,
    shouldIgnoreCurrentSelections: Boolean,
    model: ModelOption,
    viewModel: InputBoxViewModel,
    defaults: ModelDefaultSelections,
    resolution: AudioParameterResolution,
    shouldApplyGenerationDefaults: Boolean,
    generationMode: GenerationMode,
    restoreMemory: Boolean,
    memoryScope: String,
    defaultModel: ModelOption?,
    fallbackModel: ModelOption?,
    pendingModel: ModelOption?,
    resolutionConfig: ResolutionOptionConfig,
    showModelGuide: Boolean,
    generationModes: List<GenerationModeItem>,
    autoModeEnabled: Boolean,
    agentEntry: Boolean
) = copy(
    defaultModelKey = if (shouldApplyGenerationDefaults) {
        // The default model key is set only when generation defaults apply; otherwise it is
        // cleared to null.
        viewModel.modelRepository.getDefaultModelKey(generationMode)
    } else null,
    memorySelections = if (shouldApplyGenerationDefaults && restoreMemory) {
        // Stored selections for memoryScope are loaded only when defaults apply and restoreMemory
        // is set. They are then combined with the current memorySelections.
        GenerationParameterMemory.loadSelections(memoryScope) + memorySelections
    } else memorySelections,
    canSubmit = canSubmitInput(
        input.text,
        attachments,
        resolution
    ),
    modelOption = model,
    defaultModel = defaultModel,
    fallbackModel = fallbackModel,
    pendingModel = pendingModel,
    ratio = parameters.ratio,
    duration = parameters.duration,
    language = parameters.language,
    accent = parameters.accent,
    resolutionConfig = resolutionConfig,
    resolution = resolution,
    effortConfig = if (shouldIgnoreCurrentSelections) {
        // When current selections are ignored, the effort comes straight from parameters.
        // Otherwise, the effort already held by the view model is matched against the new model.
        parameters.effort
    } else {
        findEffortValue(model, viewModel.uiState.effortConfig)
    },
    packageStyle = defaults.packageStyle,
    businessPurpose = defaults.businessPurpose,
    generateMode = defaults.generateMode,
    agentMode = viewModel.resolveAgentMode(agentMode),
    videoPreferenceConfig = parameters.videoPreferenceConfig,
    showGuide = showModelGuide,
    generationMode = generationMode,
    modes = generationModes,
    isSmart = autoModeEnabled,
    isAgent = agentEntry
)
