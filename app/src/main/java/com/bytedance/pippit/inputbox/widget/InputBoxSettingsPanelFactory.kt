/*
 * Builds the settings or model-select panel config for the input box from one UI state snapshot,
 * and reports when those panels open and close. buildSettingsPanelConfig picks the model the panel
 * shows, trims the presentation for audio models, and wires each panel callback to a view-model
 * intent, usually after an analytics report. onPanelBound and onPanelDismissed share the view
 * model's expanded flag, so each show report is paired with at most one close report. The small
 * helpers at the end decide which settings sections and toggle items are visible.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.audio.resolve
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.SeedPolicy
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanelConfig
import com.bytedance.pippit.inputbox.panel.impl.SettingsPanelConfig
import com.bytedance.pippit.inputbox.report.InputBoxAgentModeReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver

/**
 * Returns null when no model can be resolved for the current mode, and in that case no panel is
 * built. Every callback reads viewModel.currentState() at call time rather than panelUiState, so
 * reports reflect the state when the user taps. currentPanelModel, however, stays fixed for the
 * life of the returned config.
 */
internal fun buildSettingsPanelConfig(
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer?,
    panelUiState: InputBoxUiState,
    reportContext: InputBoxReportContext,
    videoPreferenceState: State<VideoPreferenceConfig>? = null,
    languageState: State<LanguageOption>? = null,
    accentState: State<AccentOption>? = null,
    packageStyleState: State<PackageStyleOption>? = null,
    businessPurposeState: State<BusinessPurposeOption>? = null,
    settingsToggleStates: State<Map<String, InputBoxSettingsToggleUiState>>? = null,
    showModelSection: Boolean = false
): SettingsPanelConfig? {
    val uiState = panelUiState
    val currentGenerationMode = uiState.generationMode
    // Audio generation prefers the audio model; image-kind agent (or unset) mode falls back to the smart-auto models.
    val currentPanelModel = when {
        currentGenerationMode == GenerationMode.AUDIO_GEN -> {
            // Falls back to the general selected model when no audio model has been picked.
            uiState.selectedAudioModel ?: uiState.selectedModel
        }
        (currentGenerationMode == null || currentGenerationMode == GenerationMode.AGENT) && uiState.settingsPreferenceKind == ModelKind.IMAGE -> {
            // The AGENT config is fetched even when the mode is null, because this branch treats
            // null like agent mode.
            val generationModelConfig = viewModel.modelRepository.getUnifiedModelConfig(GenerationMode.AGENT)
            // The order is the explicit image choice first, then the image smart-auto model, then
            // the video smart-auto or generic smart-auto model, and finally the general selection.
            uiState.selectedImageModel
                ?: UnifiedKindPreferenceResolver.pickOption(
                    primary = generationModelConfig.imageSmartAutoModel,
                    fallback = generationModelConfig.videoSmartAutoModel
                        ?: generationModelConfig.smartAutoModel
                )
                ?: uiState.selectedModel
        }
        else -> {
            // Video and other modes try the general selection first, then the video model, then
            // the image model, and the elvis after the when turns an all-null result into an early
            // return.
            uiState.selectedModel ?: uiState.selectedVideoModel ?: uiState.selectedImageModel
        }
    } ?: return null
    // The prefix check ignores case, so keys such as "audio_x" and "AudioX" both count as audio
    // models.
    val isAudioPanelModel = currentPanelModel.modelKey.startsWith("audio", ignoreCase = true)
    val isModelSelectPanel = showModelSection
    // This id is the one onCloseParent closes, so it must match the id the container opened the
    // panel under.
    val panelId = if (isModelSelectPanel) "panel_model_select" else "panel_settings"
    val mode = currentGenerationMode
    // With forceVisibleSettings false, updatePresentation keeps showResolution as configured and
    // keeps the agent-mode section only if at least one toggle item is configured.
    val resolvedPresentation = viewModel.config.settingsPresentation.updatePresentation(
        forceVisibleSettings = false,
        showSettingsToggleEntry = viewModel.config.settingsToggleItems.isNotEmpty()
    )
    val audioPresentationPatch = if (!isAudioPanelModel) {
        resolvedPresentation
    } else {
        // The model's own non-blank label wins. Without one, a fixed title is used only if at
        // least one resolution option is enabled. Otherwise the title is null.
        val audioResolutionEntryTitle = currentPanelModel.resolutionConfig?.label
            ?.takeIf { it.isNotBlank() }
            ?: if (currentPanelModel.resolutionConfig?.optionList?.any { !it.disabled } == true) {
                "采样率"
            } else {
                null
            }
        // Audio models hide duration, ratio, seed, additional settings, package style and business
        // purpose, and keep only the resolution entry.
        resolvedPresentation.copy(
            showDuration = false,
            showRatio = false,
            showSeed = false,
            showAdditionalSettings = false,
            showPackageStyle = false,
            showBusinessPurpose = false,
            resolutionTitle = audioResolutionEntryTitle
        )
    }
    val selectedAgentMode = uiState.selectedAgentMode
    // showModelDependentSettings comes out true for any audio model, and otherwise only when
    // isSettingsVisible is true. For example, a non-audio model in VIDEO_GEN with video settings
    // disabled gives false.
    return SettingsPanelConfig(
        settingsEntryId = viewModel.config.settingsEntryId,
        generationMode = mode,
        currentModel = currentPanelModel,
        showModelDependentSettings = implies(isAudioPanelModel, !uiState.isSettingsVisible()),
        creationMode = findCreationModeOption(uiState, viewModel.config.taskType),
        selectedRatio = currentPanelModel.ratioOptions.firstOrNull { ratio -> ratio.matchesConfigValue(uiState.selectedRatio?.configValue) } ?: uiState.selectedRatio ?: currentPanelModel.defaultRatio,
        selectedDuration = uiState.selectedDuration,
        selectedLanguage = uiState.selectedLanguage,
        selectedAccent = uiState.selectedAccent,
        selectedResolution = uiState.selectedResolution,
        selectedEffort = uiState.selectedEffort,
        selectedSeed = SeedPolicy.sanitizeSelection(uiState.selectedSeed, currentPanelModel.modelKey),
        selectedPackageStyle = uiState.selectedPackageStyle,
        selectedBusinessPurpose = uiState.selectedBusinessPurpose,
        selectedGenerateMode = uiState.selectedGenerateMode,
        selectedAgentMode = selectedAgentMode,
        selectedVideoPreference = uiState.selectedVideoPreference,
        videoPreferenceState = videoPreferenceState,
        languageState = languageState,
        accentState = accentState,
        packageStyleState = packageStyleState,
        businessPurposeState = businessPurposeState,
        onRatioSelected = { ratio ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_size")
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                category = "video_setting",
                currentModel = currentPanelModel,
                duration = viewModel.currentState().selectedDuration,
                language = viewModel.currentState().selectedLanguage,
                accent = viewModel.currentState().selectedAccent,
                videoPreference = viewModel.currentState().selectedVideoPreference,
                uiState = viewModel.currentState().copy(selectedRatio = ratio)
            )
            viewModel.sendIntent(InputBoxIntent.SelectRatio(ratio))
        },
        onBlockedRatioClick = { message ->
            if (message.isNotBlank()) {
                // A blank message from a blocked ratio produces no toast.
                viewModel.sendEvent(InputBoxEvent.ShowToast(message))
            }
        },
        onDurationSelected = { duration ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_duration")
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                category = "video_setting",
                currentModel = currentPanelModel,
                duration = duration,
                language = viewModel.currentState().selectedLanguage,
                accent = viewModel.currentState().selectedAccent,
                videoPreference = viewModel.currentState().selectedVideoPreference,
                uiState = viewModel.currentState()
            )
            viewModel.sendIntent(InputBoxIntent.SelectDuration(duration))
        },
        onDurationCleared = {
            viewModel.sendIntent(InputBoxIntent.ClearDuration)
        },
        isDurationLocked = { option ->
            viewModel.config.durationSelectionAccessControl
                ?.isLocked
                ?.invoke(currentPanelModel, option)
                ?: false
        },
        onLockedDurationClick = { option ->
            viewModel.config.durationSelectionAccessControl?.onLockedClick?.invoke(currentPanelModel, option)
        },
        onLanguageSelected = { language ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_language")
            viewModel.sendIntent(InputBoxIntent.SelectLanguage(language))
        },
        onAccentSelected = { accent ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_accent")
            viewModel.sendIntent(InputBoxIntent.SelectAccent(accent))
        },
        onResolutionSelected = { resolution ->
            viewModel.sendIntent(InputBoxIntent.SelectResolution(resolution))
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                category = "video_setting",
                currentModel = currentPanelModel,
                duration = viewModel.currentState().selectedDuration,
                language = viewModel.currentState().selectedLanguage,
                accent = viewModel.currentState().selectedAccent,
                videoPreference = viewModel.currentState().selectedVideoPreference,
                uiState = viewModel.currentState().copy(selectedResolution = resolution)
            )
        },
        onEffortSelected = { effort ->
            viewModel.sendIntent(InputBoxIntent.SelectEffort(effort))
        },
        onSeedSelected = { seed ->
            viewModel.sendIntent(InputBoxIntent.SelectSeed(seed))
        },
        onPackageStyleSelected = { style ->
            viewModel.sendIntent(InputBoxIntent.SelectPackageStyle(style))
        },
        onBusinessPurposeSelected = { purpose ->
            viewModel.sendIntent(InputBoxIntent.SelectBusinessPurpose(purpose))
        },
        onGenerateModeSelected = { option ->
            viewModel.sendIntent(InputBoxIntent.SelectGenerateMode(option))
        },
        onAgentModeSelected = { newMode ->
            val oldMode = viewModel.currentState().selectedAgentMode
            if (newMode != oldMode) {
                // Reselecting the current mode skips both this report and the intent. Changing the
                // mode reports old and new modes before the intent is sent.
                InputBoxAgentModeReportHelper.reportAgentMode(
                    action = "select",
                    experimentGroup = viewModel.config.agentModePresentation.experimentGroup,
                    entry = viewModel.config.agentModePresentation.entry,
                    mode = newMode,
                    context = reportContext,
                    fromMode = oldMode,
                    toMode = newMode
                )
                viewModel.sendIntent(InputBoxIntent.SelectAgentMode(newMode))
            }
        },
        onVideoPreferenceChanged = { preference ->
            viewModel.sendIntent(InputBoxIntent.SelectVideoPreference(preference))
        },
        onCloseParent = {
            panelContainer?.close(panelId)
        },
        onOpenAdvancedSettings = { panelConfig ->
            InputBoxReportHelper.reportAdvanceSettingPopup(reportContext, viewModel.currentState())
            panelContainer?.switchTo("panel_advanced_settings", panelConfig, PanelHeight.extended)
        },
        onOpenVideoPreference = { panelConfig ->
            InputBoxReportHelper.reportVideoPreferencePopup(reportContext, viewModel.currentState())
            panelContainer?.switchTo("panel_video_preference", panelConfig, PanelHeight.tall)
        },
        toggleItems = filterToggleItems(
            viewModel.config.settingsToggleItems.filter { it.id != "memory_profile_enabled" || viewModel.config.scene != "nest_drama" },
            viewModel.config.settingsToggleItems.isNotEmpty()
        ),
        toggleStates = settingsToggleStates,
        onToggleChanged = { toggleId, checked ->
            viewModel.sendIntent(InputBoxIntent.UpdateSettingsToggle(toggleId, checked))
        },
        presentation = audioPresentationPatch,
        audioResolution = uiState.audioParameterResolution,
        onAudioParameterSelected = { key, value ->
            viewModel.sendIntent(InputBoxIntent.SelectAudioParameter(key, value))
        }
    )
}

/**
 * Only a model-select panel whose config carries settings triggers the show report. The expanded
 * flag keeps repeated binds from reporting again until a dismiss clears it.
 */
internal fun InputBoxViewModel.onPanelBound(panelId: String, config: Any?) {
    if (config !is ModelSelectPanelConfig || panelId != "panel_model_select") return
    if (config.settingsConfig == null || expanded) return
    // The flag is set before reporting, and onPanelDismissed needs it true to emit the matching
    // close report.
    expanded = true
    val reportContext = this.config.reportContext
    val uiState = currentState()
    InputBoxReportHelper.reportSettingPopupShow(
        context = reportContext,
        category = "video_setting",
        uiState = uiState
    )
}

/**
 * Dismissals of other panels, or of a panel that never reported a show, are ignored, so close
 * reports cannot outnumber show reports.
 */
internal fun InputBoxViewModel.onPanelDismissed(panelId: String) {
    if (panelId != "panel_model_select" || !expanded) return
    expanded = false
    val reportContext = config.reportContext
    val uiState = currentState()
    InputBoxReportHelper.reportSettingPopupClose(
        context = reportContext,
        category = "video_setting",
        uiState = uiState
    )
}

/**
 * The video-setting show report uses the view model's live state. The passed uiState is used only
 * for the agent mode in the agent-mode report.
 */
internal fun reportSettingsOpened(
    viewModel: InputBoxViewModel,
    uiState: InputBoxUiState,
    reportContext: InputBoxReportContext,
    reportVideoSetting: Boolean = true
) {
    InputBoxReportHelper.reportCreationPage(reportContext, "click_settings")
    if (reportVideoSetting) {
        // Callers pass reportVideoSetting false to log only the settings click without a
        // popup-show event.
        InputBoxReportHelper.reportSettingPopupShow(
            context = reportContext,
            category = "video_setting",
            uiState = viewModel.currentState()
        )
    }
    // The agent-mode open event is sent only when the agent mode entry lives in the settings
    // panel.
    if (viewModel.config.agentModePresentation.entry == AgentModeEntry.SETTINGS) {
        InputBoxAgentModeReportHelper.reportAgentMode(
            action = "open",
            experimentGroup = viewModel.config.agentModePresentation.experimentGroup,
            entry = viewModel.config.agentModePresentation.entry,
            mode = uiState.selectedAgentMode,
            context = reportContext
        )
    }
}

/**
 * In buildSettingsPanelConfig the flag comes from the unfiltered toggle list, so it can be true
 * even when the filtered list passed here is empty.
 */
internal fun filterToggleItems(
    items: List<InputBoxSettingsToggleItem>,
    showSettingsToggleEntry: Boolean
): List<InputBoxSettingsToggleItem> = if (showSettingsToggleEntry) items else emptyList()

/**
 * Decides whether the mode's image or video settings are enabled. Agent mode and a null mode both
 * choose by settingsPreferenceKind, where image kind reads the image flag and any other kind reads
 * the video flag.
 */
internal fun InputBoxUiState.isSettingsVisible(): Boolean {
    return when (generationMode) {
        GenerationMode.AGENT -> settingsPreferenceKind == ModelKind.IMAGE && isImageSettingsEnabled || settingsPreferenceKind != ModelKind.IMAGE && isVideoSettingsEnabled
        GenerationMode.IMAGE_GEN -> isImageSettingsEnabled
        GenerationMode.VIDEO_GEN -> isVideoSettingsEnabled
        // Audio generation never counts as showing these settings, whatever the image and video
        // flags say.
        GenerationMode.AUDIO_GEN -> false
        null -> if (settingsPreferenceKind == ModelKind.IMAGE) isImageSettingsEnabled else isVideoSettingsEnabled
    }
}

/**
 * With forceVisibleSettings true, resolution is always shown and agent mode is shown whenever a
 * toggle entry exists. With it false, both keep their configured values, except that agent mode is
 * also dropped when there is no toggle entry.
 */
internal fun InputBoxSettingsPresentation.updatePresentation(
    forceVisibleSettings: Boolean,
    showSettingsToggleEntry: Boolean
): InputBoxSettingsPresentation {
    return copy(
        showAgentMode = showSettingsToggleEntry && (forceVisibleSettings || showAgentMode),
        showResolution = if (forceVisibleSettings) true else showResolution
    )
}

/**
 * Returns true when condition holds or consequence is false. For example, (false, true) gives
 * false, while (true, true) and (false, false) both give true.
 */
internal fun implies(condition: Boolean, consequence: Boolean): Boolean {
    return condition || !consequence
}
