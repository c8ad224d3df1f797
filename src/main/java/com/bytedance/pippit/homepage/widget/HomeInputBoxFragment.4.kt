package com.bytedance.pippit.homepage.widget

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationConfig
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionHandler
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshot
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshotProvider
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateSettingsMapper
import com.bytedance.pippit.inputbox.marketing.applyCreativeSelection
import com.bytedance.pippit.inputbox.marketing.handleApplyResult
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshotProvider
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.speech.SpeechAsrConfiguration
import com.bytedance.pippit.inputbox.speech.SpeechInputExperiment
import com.bytedance.pippit.inputbox.widget.CharacterPanelType
import com.bytedance.pippit.inputbox.widget.CommerceAuthConfig
import com.bytedance.pippit.inputbox.widget.DurationSelectionAccessControl
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxSkillDetailPresenter
import com.bytedance.pippit.inputbox.widget.MaterialAddEntryPlacement
import com.bytedance.pippit.inputbox.widget.createSkillDetailIntent
import com.mimenix.config.obtainSettings
import com.mimenix.core.api.LoginService
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {
    var onInputChanged: ((String) -> Unit)? = null

    var needGenerateRatio: Boolean = false

    var draftId: Long? = null

    private lateinit var remoteResourceControllerLazy: Lazy<HomeInputRemoteResourceController>

    private lateinit var deepLinkControllerLazy: Lazy<HomeInputBoxDeepLinkController>

    private var aboveInputVisibleState: MutableState<Boolean>? = null

    lateinit var intentLauncher: ActivityResultLauncher<Intent>

    private lateinit var liveReplayControllerLazy: Lazy<HomeLiveReplayController>

    private lateinit var budControllerLazy: Lazy<HomeBudPromptController>

    lateinit var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController

    private lateinit var consumedKeys: Set<String>

    // Builds the input box configuration for the current home task type
    override fun provideConfig(): InputBoxConfig {
        val config = InputBoxSceneConfigs.forScene(currentTaskType().value)
        val presentation = resolveAgentModePresentation(currentTaskType())
        val albumOptimizationConfig = obtainSettings(AlbumOptimizationSettings::class) as AlbumOptimizationConfig
        // NestAgent only gets its special handling when the nest sug experiment is on. Otherwise
        // it falls through to the scene's default input sizing and can still show speech input.
        val isNestAgent = launchParams.nestSugExperimentEnabled && currentTaskType() == PromptSugTaskType.NestAgent
        // Order matters here. Video wins over the toolbar agent entry, which wins over NestAgent.
        // Video allows 1 to 4 lines in 40 to 92dp, and the toolbar entry pins the height at 124dp
        // by setting min and max equal.
        val richInputConfig = if (currentTaskType() == PromptSugTaskType.Video) {
            config.richInputConfig.copy(minLines = 1, maxLines = 4, minHeight = 40.dp, maxHeight = 92.dp)
        } else if (isToolbarAgentEntry()) {
            config.richInputConfig.copy(minHeight = 124.dp, maxHeight = 124.dp)
        } else if (isNestAgent) {
            config.richInputConfig.copy(minLines = 2, minHeight = 64.dp)
        } else {
            config.richInputConfig
        }
        val toolbarConfig = config.toolbarConfig.withHomeStyle(true)
        val isReplicate = launchParams.entrance == "replicate" || launchParams.secondaryEntrance == "replicate"
        // Speech input stays off in replicate launches and in the NestAgent experiment, even when
        // the speech experiment is on.
        val agentToolbarConfig = toolbarConfig
            .withSpeechInput(SpeechInputExperiment.isEnabled && !isReplicate && !isNestAgent)
            .withAgentModeEntry(presentation.entry == AgentModeEntry.TOOLBAR)
        // Album optimization needs the remote setting and one of the TurboVideoGen, UnifiedAgent
        // or NestAgent task types.
        val attachmentListConfig = config.attachmentListConfig.copy(
            enableAlbumOptimization = albumOptimizationConfig.optimizationEnabled &&
                (currentTaskType() == PromptSugTaskType.TurboVideoGen ||
                    currentTaskType() == PromptSugTaskType.UnifiedAgent ||
                    currentTaskType() == PromptSugTaskType.NestAgent)
        )
        val agentSceneName = HomeInputAgentConfig.sceneName(currentTaskType())
        val settingsMemoryMode = resolveSettingsMemoryMode(launchParams)
        // Settings memory needs both the scene's support and permission from the launch params.
        val supportsSettingsMemory = config.supportsSettingsMemory && isSettingsMemoryAllowed(launchParams)
        val modelSelectionEntryPolicy = launchParams.modelSelectionEntryPolicy
        val loginService = Broker.get().with(LoginService::class.java).first() as LoginService
        // The memory toggle is only offered to logged-in users. Others get an empty toggle list.
        val settingsToggles = if (loginService.isLogin) {
            listOf(createMemorySettingToggle(requireContext()))
        } else {
            emptyList()
        }
        val enterFrom = launchParams.enterFrom
        // Only the exact value "v1" turns the asset library on. A missing key or any other value
        // leaves it off.
        val assetLibraryEnabled = launchParams.extraParams["asset_library_experience"] == "v1"
        val secondaryEntrance = launchParams.secondaryEntrance
        val source = launchParams.source
        val agentType = HomeInputAgentConfig.agentType(currentTaskType())
        val placeholder = launchParams.placeholder
        // The material add entry is always shown, and its placement below is always the toolbar.
        val toolbarConfigWithMaterialAdd = agentToolbarConfig.copy(materialAddEntryVisible = true)
        val reportSource = resolveReportSource(launchParams.entrance, launchParams.secondaryEntrance, launchParams.source)
        val presetSkillId = launchParams.presetSkillId
        val presetSkillName = launchParams.presetSkillName
        val autoOpenSkillDetail = launchParams.autoOpenSkillDetail
        val preloadSkill = launchParams.preloadSkill
        val skillDetailPresenter = object : InputBoxSkillDetailPresenter {
            override fun openSkillDetail(
                skillId: String,
                trackingContext: SkillDetailTrackingContext,
                trackingProperties: Map<String, String>,
                onUseSkill: (String) -> Unit
            ) {
                // The callback is stored on the fragment instead of being passed with the launch,
                // and it replaces whatever onInputChanged held before. A later skill detail
                // therefore overwrites an earlier one.
                onInputChanged = onUseSkill
                intentLauncher.launch(
                    createSkillDetailIntent(requireContext(), skillId, trackingContext, trackingProperties)
                )
            }
        }
        val modelSwitchRestriction = launchParams.modelSwitchRestriction
        // Commerce auth is always enabled on home, with the paywall shown through the commerce
        // auth host.
        val commerceAuthConfig = CommerceAuthConfig(true, HomeCommerceAuthPaywallPresenter(commerceAuthHost))
        val materialAddEntryPlacement = MaterialAddEntryPlacement.TOOLBAR
        val isMarketingScene = launchParams.isMarketingScene
        val marketingTrackingSnapshotProvider = object : MarketingTrackingSnapshotProvider {
            override fun snapshot(): MarketingTrackingSnapshot {
                return marketingTrackingSnapshot()
            }
        }
        val marketingCreativeSelectionSnapshotProvider = object : MarketingCreativeSelectionSnapshotProvider {
            override fun snapshot(): MarketingCreativeSelectionSnapshot {
                // A null projection yields a snapshot with every field null rather than no
                // snapshot.
                val projection = marketingInputViewModel.projectionFlow.value
                return MarketingCreativeSelectionSnapshot(
                    projection?.templateDraft?.templateId,
                    projection?.hookDraft?.hookId,
                    projection?.hookDraft?.hookText,
                    projection?.visualStyleDraft?.styleId,
                    projection?.visualStyleDraft?.styleName
                )
            }
        }
        val marketingCreativeSelectionHandler = object : MarketingCreativeSelectionHandler {
            override fun onApply(selection: MarketingCreativeSelectionDraft): Boolean {
                // Any rejection message is shown through showToast, and the returned flag decides
                // whether the template follow-up runs.
                val accepted = handleApplyResult(
                    applyCreativeSelection(
                        marketingInputViewModel,
                        selection,
                        inputBoxViewModel.currentState.attachments,
                        this@HomeInputBoxFragment::updateInputAndAttachments
                    ),
                    ::showToast
                )
                // Template settings are only applied when the selection was accepted and is a
                // template. A null mapping result skips the settings but still runs the applied
                // hook.
                if (accepted && selection.kind == MarketingCreativeSelectionDraft.Kind.TEMPLATE) {
                    val settingsApply = MarketingTemplateSettingsMapper.map(selection.templateSettings)
                    if (settingsApply != null) {
                        // ClearDuration goes out after ApplyInitialSettings, so the clear comes
                        // last when the template mapping asks for it.
                        inputBoxViewModel.sendIntent(
                            InputBoxIntent.ApplyInitialSettings(settingsApply.initialSettings, true)
                        )
                        if (settingsApply.clearDuration) {
                            inputBoxViewModel.sendIntent(InputBoxIntent.ClearDuration)
                        }
                    }
                    // This runs in the view lifecycle scope, so it is cancelled if the view is
                    // destroyed. onApply returns before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        onMarketingTemplateApplied(selection)
                    }
                }
                return accepted
            }
        }
        // The first lambda decides from the current subscription state and entitlements. The
        // second sends the VIP entrance click and ignores the model and duration it receives.
        val durationSelectionAccessControl = DurationSelectionAccessControl(
            { model: ModelOption, duration: DurationOption ->
                val state = homeViewModel.currentState
                canSelectDuration(state.subscriptionState, state.entitlements, model, duration)
            },
            { _: ModelOption, _: DurationOption ->
                homeViewModel.sendIntent(HomeIntent.ClickVipEntrance)
            }
        )
        // The scene config is copied with overrides, passed through the presentation mapper, and
        // only then given the nest album confirm settings. The report context takes providers, so
        // the text, attachments and duration are read when a report is made, not when this config
        // is built.
        return applyNestAlbumConfirm(
            HomeInputPresentationMapper.map(
                config.copy(
                    richInputConfig = richInputConfig,
                    placeholder = placeholder,
                    toolbarConfig = toolbarConfigWithMaterialAdd,
                    agentSceneName = agentSceneName,
                    supportsSettingsMemory = supportsSettingsMemory,
                    settingsMemoryMode = settingsMemoryMode,
                    modelSelectionEntryPolicy = modelSelectionEntryPolicy,
                    enterFrom = enterFrom,
                    secondaryEntrance = secondaryEntrance,
                    source = source,
                    agentType = agentType,
                    reportContext = buildInputBoxReportContext(
                        currentTaskType(),
                        launchParams.extraParams,
                        { inputBoxViewModel.currentState.inputValue.text },
                        { inputBoxViewModel.currentState.attachments },
                        { inputBoxViewModel.currentState.selectedDuration?.seconds },
                        { homeViewModel.currentState.promptSessionId },
                        { inputBoxViewModel.currentState.replicateParseResult },
                        { inputBoxViewModel.currentState.audioParameterResolution },
                        launchParams.isMarketingScene
                    ).copy(generationModeProvider = { inputBoxViewModel.currentState.generationMode }),
                    assetLibraryEnabled = assetLibraryEnabled,
                    attachmentListConfig = attachmentListConfig,
                    preloadSkill = preloadSkill,
                    skillDetailPresenter = skillDetailPresenter,
                    commerceAuthConfig = commerceAuthConfig,
                    characterPanelType = if (currentTaskType() == PromptSugTaskType.TurboVideoGen) {
                        // TurboVideoGen picks characters with the at-select panel, and every other
                        // task type uses material selection.
                        CharacterPanelType.AT_SELECT
                    } else {
                        CharacterPanelType.MATERIAL_SELECT
                    },
                    reportSource = reportSource,
                    presetSkillId = presetSkillId,
                    presetSkillName = presetSkillName,
                    autoOpenSkillDetail = autoOpenSkillDetail,
                    modelSwitchRestriction = modelSwitchRestriction,
                    durationSelectionAccessControl = durationSelectionAccessControl,
                    materialAddEntryPlacement = materialAddEntryPlacement,
                    speechAsrConfiguration = SpeechAsrConfiguration(launchParams.asrScene),
                    // Shows "0" as the suggestion cost when the home state waives the credits
                    creditsOverride = @Composable {
                        // Until the state flow emits, a default HomeUiState is used to decide the
                        // credit override.
                        val homeUiState by homeViewModel.stateFlow.collectAsState(HomeUiState())
                        if (shouldOverrideSugCredits(currentTaskType(), homeUiState)) "0" else null
                    },
                    agentModePresentation = presentation,
                    settingsToggles = settingsToggles,
                    isMarketingScene = isMarketingScene,
                    marketingCreativeSelectionHandler = marketingCreativeSelectionHandler,
                    marketingCreativeSelectionSnapshotProvider = marketingCreativeSelectionSnapshotProvider,
                    marketingTrackingSnapshotProvider = marketingTrackingSnapshotProvider
                ),
                launchParams.presentationSource
            ),
            launchParams.nestAlbumConfirmConfig
        )
    }
}
