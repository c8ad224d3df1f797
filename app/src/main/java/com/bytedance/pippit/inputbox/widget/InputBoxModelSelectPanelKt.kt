/*
 * Decides whether the input box's model picker may open and, if it may, builds and opens the model
 * selection panel. A switch restriction is read from runtime state first and then from config, and
 * every model list shown in the panel is filtered through it. openModelSelectPanel checks the
 * restriction, hides the keyboard, reports the popup and optionally builds a settings section. It
 * then builds either a unified per-kind panel config or a plain single-list one and opens it with
 * personalization fields added. Panel callbacks never change state directly; each one becomes an
 * intent sent to the view model.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.inputbox.model.AccentOption
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeDisplay
import com.bytedance.pippit.inputbox.model.LanguageOption
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.PackageStyleOption
import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.shouldResetSeed
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanelConfig
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.repository.UnifiedKindPreferenceResolver
import com.mimenix.util.showToast

fun InputBoxViewModel.resolveSwitchRestriction(): ModelSwitchRestriction? {
    // The runtime restriction wins over the configured one; when both are null, no restriction
    // applies and every caller treats switching as free.
    return currentState.runtimeModelSwitchRestriction ?: config.modelSwitchRestriction
}

fun InputBoxViewModel.getRestrictionMessage(): String {
    // A missing or blank lockedToast falls back to the fixed message below.
    return resolveSwitchRestriction()?.lockedToast?.takeIf { it.isNotBlank() }
        ?: "当前会话暂时不支持切换模型"
}

private fun getCandidateModels(viewModel: InputBoxViewModel): List<ModelOption> {
    return if (viewModel.isModelFeatureEnabled) {
        val config = viewModel.buildUnifiedModelConfig()
        // Audio models are not candidates here, so they never count toward the single-model lock
        // check; the smart auto model is appended only when it is non-null.
        config.videoModels + config.imageModels + listOfNotNull(config.smartAutoModel)
    } else {
        viewModel.availableModelOptions
    }
}

private fun List<ModelOption>.filterByRestriction(
    restriction: ModelSwitchRestriction?
): List<ModelOption> {
    // With no restriction the receiver list itself is returned.
    return if (restriction == null) {
        this
    } else {
        filter(restriction::matchesModel)
    }
}

fun isSwitchRestrictedForModel(
    restriction: ModelSwitchRestriction,
    isSmartAuto: Boolean,
    selectedModel: ModelOption?,
    candidates: List<ModelOption>
): Boolean {
    // A restriction that locks smart auto blocks switching whenever smart auto is on, regardless
    // of how many models match.
    if (isSmartAuto && restriction.lockWhenSmartAuto) {
        return true
    }

    // When a concrete model outside the restriction is selected, switching is not reported as
    // restricted. Otherwise it is restricted when at most one distinct id matches. For example,
    // candidates A, A and B with only A matching give one distinct id, so it is restricted; zero
    // matches is restricted too.
    return if (!isSmartAuto && selectedModel != null && !restriction.matchesModel(selectedModel)) {
        false
    } else {
        candidates
            .filter(restriction::matchesModel)
            .distinctBy { it.id }
            .size <= 1
    }
}

fun InputBoxViewModel.isSwitchRestricted(
    uiState: InputBoxUiState
): Boolean {
    // No restriction means switching is never restricted.
    val restriction = resolveSwitchRestriction() ?: return false
    return isSwitchRestrictedForModel(
        restriction,
        uiState.isSmartAutoEnabled,
        uiState.selectedModel,
        getCandidateModels(this)
    )
}

/**
 * Switching to [option] is allowed when no restriction applies, or when the restriction admits the
 * option and does not lock smart auto while smart auto is on.
 */
private fun InputBoxViewModel.canSwitchModel(option: ModelOption, smartAuto: Boolean): Boolean {
    val restriction = resolveSwitchRestriction() ?: return true
    if (smartAuto && restriction.lockWhenSmartAuto) return false
    return restriction.matchesModel(option)
}

fun openModelSelectPanel(
    context: Context,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer?,
    uiState: InputBoxUiState,
    reportContext: InputBoxReportContext,
    reportPopupShow: Boolean = false,
    videoPreferenceState: androidx.compose.runtime.State<VideoPreferenceConfig>? = null,
    languageState: androidx.compose.runtime.State<LanguageOption>? = null,
    accentState: androidx.compose.runtime.State<AccentOption>? = null,
    packageStyleState: androidx.compose.runtime.State<PackageStyleOption>? = null,
    businessPurposeState: androidx.compose.runtime.State<BusinessPurposeOption>? = null,
    settingsToggleStates: androidx.compose.runtime.State<Map<String, InputBoxSettingsToggleUiState>>? = null,
    compactMode: Boolean = false,
    fromSettingsEntry: Boolean = false,
    onAgentModeSelected: ((AgentExecutionMode) -> Unit)? = null,
) {
    // Opening from the settings entry skips the lock check, so settings stay reachable even when
    // model switching is locked.
    if (!fromSettingsEntry && viewModel.isSwitchRestricted(uiState)) {
        showToast(viewModel.getRestrictionMessage())
        return
    }

    // The keyboard is hidden and the popup reported before any config is built; both happen even
    // if panelContainer is null and nothing opens.
    viewModel.sendEvent(InputBoxEvent.HideKeyBoard)
    InputBoxReportHelper.reportModelSelectPopupShow(reportContext, uiState)

    val onModelSelectCallback: (ModelOption) -> Unit = { option ->
        viewModel.sendIntent(
            InputBoxIntent.SelectModel(
                model = option,
                shouldReportSetModel = true
            )
        )
    }

    // The Boolean is the smart-auto flag from the panel, so a change made with smart auto on is
    // sent with selected set to false.
    val onModelSelectionChangeCallback: (ModelOption, Boolean) -> Unit = { option, enabled ->
        viewModel.sendIntent(
            InputBoxIntent.SelectModel(
                model = option,
                selected = !enabled,
                shouldReportSetModel = true
            )
        )
    }

    // Resolved once and reused for every list filter and smart-auto check below.
    val restriction = viewModel.resolveSwitchRestriction()

    // runCatching swallows any failure in the lookup or reminder call, for example first()
    // throwing when no BusinessApi is registered, or a failed cast.
    val onBannerSubscribeClick: () -> Unit = {
        runCatching {
            val service = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
            service.showVipReminderAt("input_box", context, null)
        }
    }
    val showSettingsConfig = fromSettingsEntry ||
        viewModel.config.enableMergedModelSettingsPanel

    val settingsConfig = if (showSettingsConfig) {
        // The settings-opened report is sent only when the caller asks for it.
        if (reportPopupShow) {
            reportSettingsOpened(viewModel, uiState, reportContext, false)
        }
        // Toggle loading is requested before the snapshot config is built. That snapshot uses the
        // uiState passed in, while the provider further down rebuilds from live state.
        viewModel.sendIntent(InputBoxIntent.LoadSettingsToggles)
        buildSettingsPanelConfig(
            viewModel = viewModel,
            panelContainer = panelContainer,
            panelUiState = uiState,
            reportContext = reportContext,
            videoPreferenceState = videoPreferenceState,
            languageState = languageState,
            accentState = accentState,
            packageStyleState = packageStyleState,
            businessPurposeState = businessPurposeState,
            settingsToggleStates = settingsToggleStates,
            showModelSection = true
        )
    } else {
        null
    }

    val modelPanelConfig = if (viewModel.isModelFeatureEnabled) {
        val unifiedConfig = viewModel.buildUnifiedModelConfig()
        // Falls back from the selected model to the video model and then to the image model; it
        // may still be null.
        val currentModel = uiState.selectedModel ?: uiState.videoModel ?: uiState.imageModel
        val visibleModels = UnifiedKindPreferenceResolver.visibleModels(
            mode = uiState.generationMode,
            config = unifiedConfig.generationModeConfig,
            videoModels = unifiedConfig.videoModels,
            imageModels = unifiedConfig.imageModels,
            audioModels = unifiedConfig.audioModels,
        )
        val videoModelsForPanel = visibleModels.videoModels
            .filterByRestriction(restriction)
        val imageModelsForPanel = visibleModels.imageModels
            .filterByRestriction(restriction)
        val audioModelsForPanel = visibleModels.audioModels
            .filterByRestriction(restriction)
        // The audio section is shown only when audio models are the only ones left after
        // filtering. In that case both smart-auto models are dropped and agent smart auto is
        // hidden.
        val showAudioSection = audioModelsForPanel.isNotEmpty() &&
            videoModelsForPanel.isEmpty() &&
            imageModelsForPanel.isEmpty()
        // AGENT, null and every other mode map to VIDEO.
        val currentModelKind = when (uiState.generationMode) {
            GenerationMode.IMAGE_GEN -> ModelKind.IMAGE
            GenerationMode.AUDIO_GEN -> ModelKind.AUDIO
            else -> ModelKind.VIDEO
        }
        // Picks the default for the current kind from the filtered lists, falling back to
        // currentModel when the resolver yields null.
        val selectedModelForPanel = resolveDefaultModelForKind(
            kind = currentModelKind,
            defaultModelKey = unifiedConfig.defaultModelKey,
            videoModels = videoModelsForPanel,
            imageModels = imageModelsForPanel,
            audioModels = audioModelsForPanel,
            fallbackCurrentModel = currentModel,
        ) ?: currentModel
        // The preferred default survives only if its id is still in the filtered image list.
        // Otherwise the first image model is used, or null when the list is empty.
        val imageSelectedModel = resolveDefaultModel(unifiedConfig)
            ?.takeIf { preferred -> imageModelsForPanel.any { it.id == preferred.id } }
            ?: imageModelsForPanel.firstOrNull()
        // Uses the generic smart auto model when no video-specific one exists, and discards it if
        // the restriction excludes it.
        val videoSmartAutoModel = (unifiedConfig.videoSmartAutoModel ?: unifiedConfig.smartAutoModel)
            ?.takeIf { restriction == null || restriction.matchesModel(it) }
            ?.takeUnless { showAudioSection }
        val imageSmartAutoModel = unifiedConfig.imageSmartAutoModel
            ?.takeIf { restriction == null || restriction.matchesModel(it) }
            ?.takeUnless { showAudioSection }
        // Merges the image and video smart-auto options into the one used for the image slot and
        // for image settings.
        val combinedSmartAutoModel = UnifiedKindPreferenceResolver.pickOption(
            imageSmartAutoModel,
            videoSmartAutoModel,
        )
        // Hides smart auto only when the mode item exists and has enableSmartAuto explicitly
        // false; a missing item or a null flag keeps it. A null generation mode is looked up as
        // AGENT.
        val hideAgentSmartAuto = unifiedConfig.generationModeConfig?.let { config ->
            val mode = uiState.generationMode ?: GenerationMode.AGENT
            config.findModeItem(mode)?.enableSmartAuto == false
        } == true || showAudioSection
        // A throwing provider is treated as having no character reference.
        val hasCharacterReference = runCatching {
            viewModel.config.hasCharacterReference.invoke()
        }.getOrDefault(false)
        val hasReferenceImage = uiState.attachments.any { it.type == "image" }
        // Compares against the model selected when the panel opened, not against later state.
        val needSwitchConfirm: (ModelOption) -> Boolean = { newModel ->
            shouldResetSeed(
                uiState.selectedModel,
                newModel,
                hasReferenceImage || hasCharacterReference
            )
        }
        // While video smart auto is on, no concrete id is highlighted, and the generic selectedId
        // follows the video flag. Audio has no smart-auto override.
        val selectedId = if (uiState.isVideoSmartAutoEnabled) null else uiState.selectedModel?.id
        val selectedVideoId = if (uiState.isVideoSmartAutoEnabled) null else uiState.selectedVideoModel?.id
        val selectedImageId = if (uiState.isImageSmartAutoEnabled) null else uiState.selectedImageModel?.id
        val selectedAudioId = uiState.selectedAudioModel?.id
        // Hiding agent smart auto clears both smart-auto models passed to the panel.
        val baseSmartAutoModel = if (hideAgentSmartAuto) null else videoSmartAutoModel
        val baseCombinedSmartAutoModel = if (hideAgentSmartAuto) null else combinedSmartAutoModel

        // Returns false when the target model needs a switch confirmation, which is handed to model selection instead.
        val smartAutoToggle: (Boolean) -> Boolean = toggle@{ enabled ->
            val targetModel = (if (enabled) (videoSmartAutoModel ?: currentModel) else selectedModelForPanel)
                ?: return@toggle false
            // Enabling targets the video smart-auto model, or currentModel when there is none;
            // disabling targets the panel default. A null target returns false with no intent
            // sent.
            val needsConfirm = needSwitchConfirm(targetModel)
            if (needsConfirm) {
                // When a confirmation is needed, the panel closes and a plain SelectModel is sent
                // instead of ToggleSmartAuto, so the confirmation runs through the selection flow.
                panelContainer?.close("panel_model_select")
                viewModel.sendIntent(
                    InputBoxIntent.SelectModel(
                        model = targetModel,
                        shouldReportSetModel = true
                    )
                )
            } else {
                viewModel.sendIntent(
                    InputBoxIntent.ToggleSmartAuto(
                        enabled = enabled,
                        shouldReportSetModel = true
                    )
                )
            }
            !needsConfirm
        }

        // When personalization config is available, the preference change is wrapped in a continue
        // intent; otherwise it runs at once.
        ModelSelectPanelConfig(
            onPreferenceKindSelected = { selectedModelKind ->
                val continueAction = {
                    viewModel.selectSettingsPreference(selectedModelKind)
                }
                if (AgentPersonalizationRuntime.isConfigAvailable) {
                    viewModel.sendIntent(InputBoxIntent.ContinueAgentPersonalizationSend(continueAction))
                } else {
                    continueAction()
                }
            },
            videoModels = videoModelsForPanel,
            imageModels = imageModelsForPanel,
            audioModels = audioModelsForPanel,
            selectedId = selectedId,
            selectedVideoId = selectedVideoId,
            selectedImageId = selectedImageId,
            selectedAudioId = selectedAudioId,
            onModelSelect = onModelSelectCallback,
            onModelSelectionChange = { option, smartAuto ->
                if (viewModel.canSwitchModel(option, smartAuto) ||
                    (smartAuto && needSwitchConfirm(option))
                ) {
                    // Only the closing depends on this check. The selection intent below is sent
                    // either way, so an unallowed switch leaves the panel open.
                    panelContainer?.close("panel_model_select")
                }
                onModelSelectionChangeCallback(option, smartAuto)
            },
            smartAutoModel = baseSmartAutoModel,
            isSmartAutoEnabled = (!hideAgentSmartAuto && uiState.isSmartAutoEnabled),
            onSmartAutoToggle = smartAutoToggle,
            isVideoSmartAutoEnabled = (!hideAgentSmartAuto && uiState.isVideoSmartAutoEnabled),
            isImageSmartAutoEnabled = (!hideAgentSmartAuto && uiState.isImageSmartAutoEnabled),
            videoSmartAutoModel = baseSmartAutoModel,
            imageSmartAutoModel = baseCombinedSmartAutoModel,
            onVideoSmartAutoToggle = { enabled ->
                viewModel.sendIntent(
                    InputBoxIntent.ToggleKindSmartAuto(
                        kind = ModelKind.VIDEO,
                        enabled = enabled,
                        shouldReportSetModel = true
                    )
                )
                true
            },
            onImageSmartAutoToggle = { enabled ->
                viewModel.sendIntent(
                    InputBoxIntent.ToggleKindSmartAuto(
                        kind = ModelKind.IMAGE,
                        enabled = enabled,
                        shouldReportSetModel = true
                    )
                )
                true
            },
            defaultModelId = selectedModelForPanel?.id,
            defaultImageModelId = imageSelectedModel?.id,
            onBannerSubscribeClick = onBannerSubscribeClick,
            panelTitle = if (showSettingsConfig) {
                // hasSettings is always true in this branch; without settings the fixed title
                // below is used.
                GenerationModeDisplay.modelSectionTitle(
                    mode = uiState.generationMode,
                    hasModel = videoModelsForPanel.isNotEmpty() || imageModelsForPanel.isNotEmpty(),
                    hasSettings = showSettingsConfig
                )
            } else {
                "模型选择"
            },
            settingsConfig = settingsConfig,
            settingsConfigProvider = if (showSettingsConfig) {
                {
                    // Reads viewModel.currentState each time it is called, so it reflects changes
                    // made after opening, unlike settingsConfig.
                    buildSettingsPanelConfig(
                        viewModel = viewModel,
                        panelContainer = panelContainer,
                        panelUiState = viewModel.currentState,
                        reportContext = reportContext,
                        videoPreferenceState = videoPreferenceState,
                        languageState = languageState,
                        accentState = accentState,
                        packageStyleState = packageStyleState,
                        businessPurposeState = businessPurposeState,
                        settingsToggleStates = settingsToggleStates,
                        showModelSection = true
                    )
                }
            } else {
                null
            },
            settingsConfigForKind = { settingsKind ->
                val resolvedOption = when (settingsKind) {
                    // IMAGE uses the selected image model or the combined smart-auto model; every
                    // other kind uses the video model or video smart auto.
                    ModelKind.IMAGE -> uiState.selectedImageModel ?: combinedSmartAutoModel
                    else -> uiState.selectedVideoModel ?: videoSmartAutoModel
                }
                buildSettingsPanelConfig(
                    viewModel = viewModel,
                    panelContainer = panelContainer,
                    panelUiState = if (resolvedOption != null) {
                        // resolveSelection runs on a copy with the kind and model overridden, so
                        // the settings match that kind's model without touching the real state.
                        resolveSelection(
                            uiState.copy(
                                settingsPreferenceKind = settingsKind,
                                selectedModel = resolvedOption
                            ),
                            viewModel.agentScene,
                            resolvedOption,
                            false
                        )
                    } else {
                        // With no model to resolve, only the preference kind is overridden.
                        uiState.copy(
                            settingsPreferenceKind = settingsKind
                        )
                    },
                    reportContext = reportContext,
                    showModelSection = true
                )
            },
        )
    } else {
        // Without the model feature there is a single flat list, filtered the same way, with no
        // smart auto, settings or audio sections.
        ModelSelectPanelConfig(
            models = viewModel.availableModelOptions
                .filterByRestriction(restriction),
            selectedId = uiState.selectedModel?.id,
            onModelSelect = onModelSelectCallback,
            onBannerSubscribeClick = onBannerSubscribeClick,
        )
    }
    // A null container opens nothing. The copy adds the entry point and personalization fields.
    // Preference tabs appear only when a callback is passed, and otherwise the default callback
    // sends SelectAgentMode.
    panelContainer?.open(
        panelId = "panel_model_select",
        payload = modelPanelConfig.copy(
            scrollToSettings = fromSettingsEntry,
            showsPreferenceTabs = onAgentModeSelected != null,
            personalizationMode = uiState.selectedAgentMode,
            personalizationReportContext = reportContext,
            onPersonalizationConfirmed = onAgentModeSelected ?: { selectedMode ->
                viewModel.sendIntent(
                    InputBoxIntent.SelectAgentMode(
                        selectedMode
                    )
                )
            },
        ),
        height = PanelHeight.medium
    )
}
