/*
 * Builds the input box state from the initial settings as a state-to-state function. Most fields
 * are overwritten in one copy with the constructor values, and a few are resolved from settings or
 * flags with the current state as the fallback. The result then passes through applyAudioSettings
 * and finally applyInitialResolutionSettings. The view model is read only for its config flag.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.settings.inputbox.ResolutionOptionConfig
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.GenerateModeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelCapabilityState
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.model.SeedSelection
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.resolveEffortOption
import com.bytedance.pippit.inputbox.repository.ModelRepository

internal class ApplyInitialSettingsLambda(
    private val clearPrimary: Boolean,
    private val primaryModel: ModelOption?,
    private val clearSecondary: Boolean,
    private val secondaryModel: ModelOption?,
    private val capability: ModelCapabilityState,
    private val selections: ModelDefaultSelections,
    private val unifiedModel: ModelOption?,
    private val effortConfig: ResolutionOptionConfig?,
    private val viewModel: InputBoxViewModel,
    private val settings: InputBoxInitialSettings,
    private val unifiedConfig: ModelRepository.UnifiedModelConfig?,
    private val ratio: RatioOption,
    private val duration: DurationOption,
    private val language: LanguageOption,
    private val accent: AccentOption,
    private val selection: SeedSelection,
    private val packageStyle: PackageStyleOption,
    private val businessPurpose: BusinessPurposeOption,
    private val generateMode: GenerateModeOption,
    private val videoPreference: VideoPreferenceConfig,
    private val isSmartAutoEnabled: Boolean,
    private val generationMode: GenerationMode
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // The copy runs first, so both helpers see the new unified model and selections;
        // resolution settings are applied last and can override anything the audio step or the
        // copy set.
        return applyInitialResolutionSettings(
            state = applyAudioSettings(
                state = state.copy(
                    unifiedModel = unifiedModel,
                    selectedModel = if (clearPrimary) null else primaryModel,
                    secondaryFusionModel = if (clearSecondary) null else secondaryModel,
                    modelKind = if (!clearPrimary && primaryModel != null && secondaryModel == null) {
                        ModelKind.IMAGE
                    } else {
                        state.modelKind
                    },
                    ratio = ratio,
                    duration = duration,
                    language = language,
                    accent = accent,
                    resolution = capability.selectedResolution ?: selections.resolution,
                    effort = resolveEffortOption(unifiedModel, effortConfig),
                    seedSelection = selection,
                    expectedPackageStyle = packageStyle,
                    businessPurpose = businessPurpose,
                    generateMode = generateMode,
                    agentExecutionMode = if (viewModel.config.buildSkillTitleMap().isEnabled) {
                        settings.agentMode?.let { AgentExecutionMode.fromValue(it) } ?: state.agentExecutionMode
                    } else {
                        AgentExecutionMode.NORMAL
                    },
                    videoPreference = videoPreference,
                    promptRewriteState = when (settings.isRewriteApplied) {
                        true -> PromptRewriteState.SUCCESS
                        false -> PromptRewriteState.IDLE
                        null -> state.promptRewriteState
                    },
                    originalPromptBeforeRewrite = settings.originalPromptBeforeRewrite
                        ?: state.originalPromptBeforeRewrite,
                    isPromptRewriteApplied = settings.isRewriteApplied ?: state.isPromptRewriteApplied,
                    isSmartAutoEnabled = isSmartAutoEnabled,
                    generationMode = generationMode,
                    generationModeEntries = unifiedConfig?.generationModeConfig?.modes.orEmpty(),
                    isSecondaryModelUserCleared = clearSecondary,
                    isPrimaryModelUserCleared = clearPrimary
                ),
                settings = settings,
                unifiedModel = unifiedModel
            ),
            settings = settings
        )
    }
}
