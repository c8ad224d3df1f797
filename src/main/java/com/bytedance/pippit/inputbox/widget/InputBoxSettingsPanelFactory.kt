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

internal fun buildInputBoxSettingsPanelConfig(
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer?,
    uiState: InputBoxUiState,
    reportContext: InputBoxReportContext,
    selectedVideoPreferenceState: State<VideoPreferenceConfig>? = null,
    selectedLanguageState: State<LanguageOption?>? = null,
    selectedAccentState: State<AccentOption?>? = null,
    selectedPackageStyleState: State<PackageStyleOption?>? = null,
    selectedBusinessPurposeState: State<BusinessPurposeOption?>? = null,
    toggleResolutionState: State<Map<String, InputBoxSettingsToggleUiState>>? = null,
    showResolutionSheet: Boolean = false
): SettingsPanelConfig? {
    val currentGenerationMode = uiState.generationMode
    // Audio generation prefers the audio model; image-kind agent (or unset) mode falls back to the smart-auto models.
    val currentPanelModel = when {
        currentGenerationMode == GenerationMode.AUDIO_GEN -> {
            uiState.selectedAudioModel ?: uiState.selectedModel
        }
        (currentGenerationMode == null || currentGenerationMode == GenerationMode.AGENT) && uiState.modelKind == ModelKind.IMAGE -> {
            val generationModelConfig = viewModel.modelRepository.getUnifiedModelConfig(GenerationMode.AGENT)
            // An explicit image-model choice wins; the smart-auto pick is used only when none is
            // set, and the general selected model only when both are missing.
            uiState.selectedImageModel
                ?: UnifiedKindPreferenceResolver.pickOption(
                    imageModel = generationModelConfig.imageSmartAutoModel,
                    videoModel = generationModelConfig.videoSmartAutoModel
                        ?: generationModelConfig.smartAutoModel
                )
                ?: uiState.selectedModel
        }
        else -> {
            uiState.selectedModel ?: uiState.selectedVideoModel ?: uiState.selectedImageModel
        }
    } ?: return null
    // Any model key starting with "audio" in any letter case, such as "Audio_tts", switches the
    // panel to its audio layout.
    val isAudioPanelModel = currentPanelModel.modelKey.startsWith("audio", ignoreCase = true)
    val isModelSelectPanel = showResolutionSheet
    val panelId = if (isModelSelectPanel) "panel_model_select" else "panel_settings"
    val scriptType = viewModel.config.scriptType
    val mode = currentGenerationMode
    val resolvedPresentation = viewModel.config.settingsPresentation.updatePresentation(
        forceVisibleSettings = shouldForceVisible(viewModel.config.settingsVisibilityPolicy, uiState),
        showSettingsToggleEntry = uiState.showSettingsToggle
    )
    val audioPresentationPatch = if (!isAudioPanelModel) {
        resolvedPresentation
    } else {
        // A non-blank label from the resolution config is the entry title. Otherwise the fixed
        // sample-rate title appears only if at least one option is enabled, and null hides the
        // title.
        val audioResolutionEntryTitle = currentPanelModel.resolutionConfig?.label
            ?.takeIf { it.isNotBlank() }
            ?: if (currentPanelModel.resolutionConfig?.optionList?.any { !it.disabled } == true) {
                "采样率"
            } else {
                null
            }
        // Audio models drop every video-oriented control and keep only the resolution entry under
        // the audio title.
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
    return SettingsPanelConfig(
        scriptTypeId = scriptType,
        mode = mode,
        currentModel = currentPanelModel,
        generationMode = implies(isAudioPanelModel, uiState.isSettingsVisible()),
        creationModeOption = findCreationModeOption(uiState, viewModel.config.creationModeOptions),
        selectedRatio = currentPanelModel.ratioOptions.firstOrNull { ratio -> ratio.matchesConfigValue(uiState.currentSelectedProjectRatio?.configValue) } ?: uiState.currentSelectedProjectRatio ?: currentPanelModel.defaultRatio,
        selectedVideoDuration = uiState.selectedDuration,
        checkLimitAction = { (viewModel.currentState() as InputBoxUiState).selectedDuration },
        selectedLanguage = uiState.selectedLanguage,
        selectedAccent = uiState.selectedAccent,
        selectedResolution = uiState.currentResolution,
        selectedEffort = uiState.selectedEffort,
        selectedSeed = SeedPolicy.sanitizeSelection(uiState.selectedSeed, currentPanelModel.seedConfig),
        selectedPackageStyle = uiState.selectedPackageStyle,
        selectedBusinessPurpose = uiState.selectedBusinessPurpose,
        selectedGenerateMode = uiState.selectedGenerateMode,
        selectedAgentMode = selectedAgentMode,
        selectedVideoPreference = uiState.selectedVideoPreference,
        selectedVideoPreferenceState = selectedVideoPreferenceState,
        selectedLanguageState = selectedLanguageState,
        selectedAccentState = selectedAccentState,
        packageStyleWheelItems = selectedPackageStyleState,
        businessPurposeWheelItems = selectedBusinessPurposeState,
        onRatioSelect = { ratio ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_size")
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                type = "video_setting",
                currentModel = currentPanelModel,
                selectedDuration = (viewModel.currentState() as InputBoxUiState).selectedDuration,
                selectedLanguage = (viewModel.currentState() as InputBoxUiState).selectedLanguage,
                selectedAccent = (viewModel.currentState() as InputBoxUiState).selectedAccent,
                selectedReference = (viewModel.currentState() as InputBoxUiState).selectedVideoPreference,
                uiState = (viewModel.currentState() as InputBoxUiState).copy(currentSelectedProjectRatio = ratio)
            )
            viewModel.sendIntent(InputBoxIntent.SelectRatio(ratio))
        },
        onToast = { message ->
            if (message.isNotBlank()) {
                // Blank messages are dropped, so callers can pass an empty string to mean no
                // toast.
                viewModel.sendEvent(InputBoxEvent.ShowToast(message))
            }
        },
        onVideoDurationSelect = { duration ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_duration")
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                type = "video_setting",
                currentModel = currentPanelModel,
                selectedDuration = duration,
                selectedLanguage = (viewModel.currentState() as InputBoxUiState).selectedLanguage,
                selectedAccent = (viewModel.currentState() as InputBoxUiState).selectedAccent,
                selectedReference = (viewModel.currentState() as InputBoxUiState).selectedVideoPreference,
                uiState = viewModel.currentState() as InputBoxUiState
            )
            viewModel.sendIntent(InputBoxIntent.SelectDuration(duration))
        },
        onClearVideoDuration = {
            viewModel.sendIntent(InputBoxIntent.ClearDuration)
        },
        onVideoDurationLockedCheck = { option ->
            viewModel.config.durationAccessControl
                ?.isLocked
                ?.invoke(currentPanelModel, option)
                ?: false
        },
        onVideoDurationLockedClick = { option ->
            viewModel.config.durationAccessControl?.onLockedClick?.invoke(currentPanelModel, option)
        },
        onLanguageConfirm = { language ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_language")
            viewModel.sendIntent(InputBoxIntent.SelectLanguage(language))
        },
        onAccentConfirm = { accent ->
            InputBoxReportHelper.reportCreationPage(reportContext, "set_accent")
            viewModel.sendIntent(InputBoxIntent.SelectAccent(accent))
        },
        onResolutionSelect = { resolution ->
            viewModel.sendIntent(InputBoxIntent.SelectResolution(resolution))
            InputBoxReportHelper.reportSettingPopupConfirm(
                context = reportContext,
                type = "video_setting",
                currentModel = currentPanelModel,
                selectedDuration = (viewModel.currentState() as InputBoxUiState).selectedDuration,
                selectedLanguage = (viewModel.currentState() as InputBoxUiState).selectedLanguage,
                selectedAccent = (viewModel.currentState() as InputBoxUiState).selectedAccent,
                selectedReference = (viewModel.currentState() as InputBoxUiState).selectedVideoPreference,
                uiState = (viewModel.currentState() as InputBoxUiState).copy(currentResolution = resolution)
            )
        },
        onEffortSelect = { effort ->
            viewModel.sendIntent(InputBoxIntent.SelectEffort(effort))
        },
        onSeedSelect = { seed ->
            viewModel.sendIntent(InputBoxIntent.SelectSeed(seed))
        },
        onPackageStyleChange = { style ->
            viewModel.sendIntent(InputBoxIntent.SelectPackageStyle(style))
        },
        onBusinessPurposeChange = { purpose ->
            viewModel.sendIntent(InputBoxIntent.SelectBusinessPurpose(purpose))
        },
        onGenerateModeChange = { option ->
            viewModel.sendIntent(InputBoxIntent.SelectGenerateMode(option))
        },
        onSelectAgentMode = { newMode ->
            val oldMode = (viewModel.currentState() as InputBoxUiState).selectedAgentMode
            if (newMode != oldMode) {
                // Reselecting the current mode neither reports nor sends an intent.
                InputBoxAgentModeReportHelper.reportAgentMode(
                    actionType = "select",
                    scriptType = viewModel.config.agentModeReportInfo.source,
                    entryType = viewModel.config.agentModeReportInfo.entry,
                    selectedAgentMode = newMode,
                    context = reportContext,
                    previousAgentMode = oldMode,
                    currentAgentMode = newMode
                )
                // Sent after the report, so the report still sees the old mode as previous.
                viewModel.sendIntent(InputBoxIntent.SelectAgentMode(newMode))
            }
        },
        onVideoPreferenceChange = { preference ->
            viewModel.sendIntent(InputBoxIntent.SelectVideoPreference(preference))
        },
        onDismissAction = {
            panelContainer?.close(panelId)
        },
        onOpenAdvancedSettings = { panelConfig ->
            InputBoxReportHelper.reportAdvanceSettingPopup(reportContext, viewModel.currentState() as InputBoxUiState)
            panelContainer?.switchTo("panel_advanced_settings", panelConfig, PanelHeight.Expanded)
        },
        onOpenVideoPreferenceSettings = { panelConfig ->
            InputBoxReportHelper.reportVideoPreferencePopup(reportContext, viewModel.currentState() as InputBoxUiState)
            panelContainer?.switchTo("panel_video_preference", panelConfig, PanelHeight.Tall)
        },
        settingsToggleItems = filterToggleItems(
            viewModel.config.settingsToggleItems.filter { it.toggleId != "memory_profile_enabled" || viewModel.config.scriptType != "nest_drama" },
            uiState.showSettingsToggle
        ),
        toggleResolutionState = toggleResolutionState,
        onToggleSetting = { toggleId, checked ->
            viewModel.sendIntent(InputBoxIntent.UpdateSettingsToggle(toggleId, checked))
        },
        presentation = audioPresentationPatch,
        currentResolution = uiState.audioParameterResolution
            ?: resolve(currentPanelModel, uiState.audioParameterResolution?.values ?: emptyMap()),
        onSelectAudioParameter = { key, value ->
            viewModel.sendIntent(InputBoxIntent.SelectAudioParameter(key, value))
        }
    )
}

internal fun InputBoxViewModel.onPanelBound(panelId: String, config: Any?) {
    // Only the model-select panel that carries settings counts as the settings popup.
    if (config !is ModelSelectPanelConfig || panelId != "panel_model_select") return
    // The expanded guard keeps a repeated bind from reporting a second show for the same open.
    if (config.settingsConfig == null || expanded) return
    setExpanded(true)
    val reportContext = this.config.reportContext
    val uiState = currentState()
    InputBoxReportHelper.reportSettingPopupShow(
        context = reportContext,
        type = "video_setting",
        uiState = uiState
    )
}

internal fun InputBoxViewModel.onPanelDismissed(panelId: String) {
    // Pairs with onPanelBound: a close is reported only after a show flipped expanded to true.
    if (panelId != "panel_model_select" || !expanded) return
    setExpanded(false)
    val reportContext = config.reportContext
    val uiState = currentState()
    InputBoxReportHelper.reportSettingPopupClose(
        context = reportContext,
        type = "video_setting",
        uiState = uiState
    )
}

/**
 * The show event reports the view model's live state, while the agent-mode event uses the uiState
 * passed in.
 */
internal fun reportSettingsPanelOpen(
    viewModel: InputBoxViewModel,
    uiState: InputBoxUiState,
    reportContext: InputBoxReportContext,
    reportVideoSetting: Boolean = true
) {
    InputBoxReportHelper.reportCreationPage(reportContext, "click_settings")
    if (reportVideoSetting) {
        InputBoxReportHelper.reportSettingPopupShow(
            context = reportContext,
            type = "video_setting",
            uiState = viewModel.currentState() as InputBoxUiState
        )
    }
    // Agent-mode "open" is reported only when agent mode is entered from settings.
    if (viewModel.config.agentModeReportInfo.entry == AgentModeEntry.SETTINGS) {
        InputBoxAgentModeReportHelper.reportAgentMode(
            actionType = "open",
            scriptType = viewModel.config.agentModeReportInfo.source,
            entryType = viewModel.config.agentModeReportInfo.entry,
            selectedAgentMode = uiState.selectedAgentMode,
            context = reportContext
        )
    }
}

internal fun filterToggleItems(
    items: List<InputBoxSettingsToggleItem>,
    showSettingsToggleEntry: Boolean
): List<InputBoxSettingsToggleItem> = if (showSettingsToggleEntry) items else emptyList()

internal fun InputBoxUiState.isSettingsVisible(): Boolean {
    return when (generationMode) {
        // && binds tighter than ||, so image kinds use the image flag and all other kinds use the
        // video flag.
        GenerationMode.AGENT -> modelKind == ModelKind.IMAGE && isImageSettingsEnabled || modelKind != ModelKind.IMAGE && isVideoSettingsEnabled
        GenerationMode.IMAGE_GEN -> isImageSettingsEnabled
        GenerationMode.VIDEO_GEN -> isVideoSettingsEnabled
        // Audio generation never shows these settings.
        GenerationMode.AUDIO_GEN -> false
        // With no mode set, the choice follows model kind exactly as in AGENT.
        null -> if (modelKind == ModelKind.IMAGE) isImageSettingsEnabled else isVideoSettingsEnabled
    }
}

internal fun InputBoxSettingsPresentation.updatePresentation(
    forceVisibleSettings: Boolean,
    showSettingsToggleEntry: Boolean
): InputBoxSettingsPresentation {
    return copy(
        showVideoAgentMode = showSettingsToggleEntry && (forceVisibleSettings || showVideoAgentMode),
        showResolution = if (forceVisibleSettings) true else showResolution
    )
}

/**
 * Truth table: (true, x) gives true, (false, false) gives true, and (false, true) gives false.
 */
internal fun implies(condition: Boolean, consequence: Boolean): Boolean {
    return condition || !consequence
}
