/*
 * Adapts the shared input box to the home page: it turns the HomeInputBoxConfig stored in the
 * fragment arguments into an InputBoxConfig, and connects the input box view model to
 * HomeViewModel, FreeForkSkillEntryViewModel and a MarketingInputBridge. onViewCreated seeds the
 * first attachments and settings, then starts observers on the input box UI state flow that keep
 * drafts, panel material sync, preset-sug edits and marketing state up to date. A confirm passes a
 * login check, marketing resolution and payload building; the payload then goes either straight to
 * submitGenerateImmediately or to the home view model as a SubmitFromInputBox intent. A successful
 * submit resets the marketing draft, pauses draft syncing and dismisses the page. Several
 * callbacks share draftId, onInputChanged and hasPendingInput, and restoreDraftModelSelection must
 * run before the base onViewCreated.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryIntent
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryViewModel
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.creationtips.CreationTipsExperiment
import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateResourcePreparer
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.widget.InputBoxFragment
import com.mimenix.core.ext.setExtra
import com.mimenix.core.utils.getString
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import androidx.compose.ui.graphics.Color
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.bytedance.android.broker.Broker
import com.mimenix.core.context.SPIService
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshot
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.log.BLog
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionDraft
import com.bytedance.pippit.inputbox.sug.toAttachmentKeys
import com.mimenix.core.ext.getExtra
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationConfig
import com.bytedance.dreamina.settings.inputbox.AlbumOptimizationSettings
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionHandler
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshot
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeSelectionSnapshotProvider
import com.bytedance.pippit.inputbox.marketing.MarketingTemplateSettingsMapper
import com.bytedance.pippit.inputbox.marketing.applyCreativeSelection
import com.bytedance.pippit.inputbox.marketing.handleApplyResult
import com.bytedance.pippit.inputbox.model.AgentModeEntry
import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.MarketingTrackingSnapshotProvider
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.speech.SpeechAsrConfiguration
import com.bytedance.pippit.inputbox.speech.SpeechInputExperiment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.CharacterPanelType
import com.bytedance.pippit.inputbox.widget.CommerceAuthConfig
import com.bytedance.pippit.inputbox.widget.DurationSelectionAccessControl
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxSkillDetailPresenter
import com.bytedance.pippit.inputbox.widget.MaterialAddEntryPlacement
import com.bytedance.pippit.inputbox.widget.createSkillDetailIntent
import com.mimenix.core.api.LoginService
import com.mimenix.util.showToast
import androidx.compose.runtime.State
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.pippit.homepage.sug.FreeForkSkillEntryUiState
import com.bytedance.pippit.inputbox.marketing.MarketingInputProjection
import com.bytedance.pippit.inputbox.marketing.shouldApply
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.IMediaPickerService
import com.bytedance.pippit.inputbox.widget.createMediaPickerParams
import org.koin.java.KoinJavaComponent
import org.json.JSONObject
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.activityViewModels
import com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings
import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.marketing.MarketingResourceDraft
import com.bytedance.pippit.inputbox.marketing.MarketingResourceOrigin
import com.bytedance.pippit.inputbox.marketing.MarketingResourceUploadState
import com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxSugItem
import com.mimenix.config.obtainConfig
import com.mimenix.media.PPMediaPickerResult
import android.view.View
import androidx.compose.ui.Modifier
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeChips
import com.bytedance.pippit.inputbox.marketing.applyMarketingInputAction
import com.bytedance.pippit.inputbox.widget.LocalRichInputExpansionState
import com.bytedance.pippit.inputbox.widget.openMarketingCreativePanel
import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationContent
import com.bytedance.pippit.inputbox.widget.InputBoxSugSection

/**
 * As a HomeInputGenerateSubmitReplayHost, the fragment can receive a submission that was held back
 * and replay it later; canReplay depends on the UI still being attached, and replayTag reuses the
 * input session key.
 */
class HomeInputBoxFragment : InputBoxFragment(), HomeInputGenerateSubmitReplayHost {

    companion object {
        /**
         * The literal key is the same string as ARG_HOME_INPUT_BOX_CONFIG, which the config getter
         * reads. Because the config travels in the arguments bundle, it is rebuilt when the
         * fragment is recreated.
         */
        fun newInstance(config: HomeInputBoxConfig): HomeInputBoxFragment {
            val fragment = HomeInputBoxFragment()
            val bundle = Bundle()
            bundle.setExtra("arg_home_input_box_config", config)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Read only as a fallback: when the arguments carry no config extra, the config getter
         * builds a HomeInputBoxConfig that holds just this task type.
         */
        const val ARG_TASK_TYPE = "arg_task_type"

        const val ARG_HOME_INPUT_BOX_CONFIG = "arg_home_input_box_config"

        private const val argHomeInputBoxConfig: String = "arg_home_input_box_config"

        /**
         * Each read helper just returns State.value, so calling one inside composition reads the
         * current snapshot and subscribes to its changes.
         */
        private fun State<HomeUiState>.readHomeUiState(): HomeUiState = value

        private fun State<MarketingInputProjection>.readMarketingInputProjection(): MarketingInputProjection = value

        private fun State<MarketingInputProjection>.readMarketingDraftProjection(): MarketingInputProjection = value

        private fun State<MarketingInputProjection>.readMarketingTrackingProjection(): MarketingInputProjection = value

        private fun State<HomeUiState>.readHomeUiStateSnapshot(): HomeUiState = value

        private fun State<FreeForkSkillEntryUiState>.readFreeForkSkillEntryState(): FreeForkSkillEntryUiState = value

        private fun State<InputBoxUiState>.readInputBoxUiState(): InputBoxUiState = value

        private fun State<HomeUiState>.readHomeUiStateCopy(): HomeUiState = value

        private fun State<InputBoxUiState>.readInputBoxUiStateSnapshot(): InputBoxUiState = value

        private fun State<FreeForkSkillEntryUiState>.readFreeForkSkillEntryStateSnapshot(): FreeForkSkillEntryUiState {
            return value
        }
    }

    /**
     * Serves two roles. observePresetSugInputChanges calls it once with the first user-edited
     * text. The skill detail presenter overwrites it with the "use skill" callback, which the
     * activity result consumes and clears.
     */
    @JvmField
    var onInputChanged: ((String) -> Unit)? = null
    /**
     * Set to true after a successful submit in the marketing flow, together with clearing the
     * saved marketing session.
     */
    @JvmField
    var hasPendingInput: Boolean = false
    /**
     * Holds the marketing snapshot revision taken at confirm time. A successful submit passes it
     * to resetDraft and then sets it back to null.
     */
    @JvmField
    var draftId: Long? = null
    /**
     * These Lazy wrappers point at the property delegates declared further down; the accessor
     * functions below read through them, so the first call creates the underlying object.
     */
    private val homeFreeForkSkillEntryLazy: Lazy<FreeForkSkillEntryViewModel> = lazy { freeForkSkillEntryViewModel }
    private val homeViewModelLazy: Lazy<HomeViewModel> = lazy { homeViewModel }
    private val securityPreCheckLazy: Lazy<MaterialAsyncSecurityPreCheckService> = lazy { materialAsyncSecurityPreCheckService }
    private val flagState: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private val businessApiDelegate: Lazy<BusinessApi> = lazy { businessApi }
    private val submitCoordinatorDelegate: Lazy<HomeInputSubmitCoordinator> = lazy { submitCoordinator }
    private val marketingBridgeLazy: Lazy<MarketingInputBridge> = lazy { marketingInputBridge }
    private val marketingTemplatePreparerLazy: Lazy<MarketingTemplateResourcePreparer> = lazy { marketingTemplatePreparer }
    @JvmField
    var faceMaterialRoleReplacementController: HomeFaceMaterialRoleReplacementController? = null
    private val inputPanelSyncLazy: Lazy<InputPanelSyncSession> = lazy { inputPanelSyncSession }
    private var draftKeys = mutableSetOf<String>()
    private val promptSugReporterDelegate: Lazy<HomePromptSugReporter> = lazy { promptSugReporter }

    /**
     * Decides whether the area above the input shows. It is false in the marketing flow and false
     * as soon as there is non-blank text or any attachment. Otherwise a managed skill entry shows
     * only when it has a recommendation, and an unmanaged one shows while a submit is running or
     * prompt sugs exist. Example: empty input, unmanaged entry and three sugs give true.
     */
    @Composable
    override fun ShowAboveInputContent(): Boolean {
        if (homeInputBoxConfig().requiresMarketingFlow()) return false
        // collectAsState starts from a default HomeUiState until the flow emits, then recomposes
        // on each new state.
        val homeState = homeViewModel().state.collectAsState(HomeUiState())
        val inputState = inputBoxViewModel().uiStateFlow.collectAsState(inputBoxViewModel().currentState)
        // isBlank treats text made only of whitespace as empty, so it does not hide the
        // suggestions.
        if (!inputState.value.inputText.text.isBlank() || inputState.value.attachments.isNotEmpty()) {
            return false
        }
        // The skill entry state is read only once the input is empty, because any typed text or
        // attachment has already returned false.
        val freeForkState = freeForkSkillEntryViewModel().state.collectAsState(freeForkSkillEntryViewModel().currentState)
        return if (freeForkState.value.managed) {
            freeForkState.value.recommendation != null
        } else {
            homeState.value.isSubmitting || homeState.value.promptSugs.isNotEmpty()
        }
    }

    private fun businessApi(): BusinessApi = businessApiDelegate.value

    private fun marketingTemplateResourcePreparer(): MarketingTemplateResourcePreparer = marketingTemplatePreparerLazy.value

    fun homeViewModel(): HomeViewModel = homeViewModelLazy.value

    /**
     * The replicate result comes straight from the launch config, not from the live input box
     * state.
     */
    override val replicateResult: ReplicateParseResult?
        get() = homeInputBoxConfig().initialReplicateParseResult()

    /**
     * Captures the first text seen as the preset and reports only the first change away from it.
     * Example: preset "cat", the user types "cats", onInputChanged gets "cats"; a later "catsx"
     * reports nothing, and typing back to "cat" does not reset the latch.
     */
    private fun observePresetSugInputChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            var presetText: String? = null
            var lastText: String? = null
            var editedByUser = false
            // Reports the first edit that moves the input away from its preset text.
            inputBoxViewModel().uiStateFlow.collectLatest { inputState ->
                val text = inputState.inputText.text
                // The flow emits on every state change, such as attachment updates, so an
                // unchanged text is skipped here before any comparison.
                if (text == lastText) return@collectLatest
                lastText = text
                // The first distinct text becomes the baseline and is not reported, even when it
                // is empty.
                if (presetText == null) {
                    presetText = text
                    return@collectLatest
                }
                // editedByUser latches to true, so the callback fires at most once per view.
                if (!editedByUser && text != presetText) {
                    editedByUser = true
                    onInputChanged?.invoke(text)
                }
            }
        }
    }

    /**
     * Only NestAgent, UnifiedAgent and TurboVideoGen count as agent task types; buildStateSnapshot
     * uses this to allow the rewrite snapshot.
     */
    private fun isAgentTaskType(): Boolean = promptSugTaskType() == PromptSugTaskType.NestAgent || promptSugTaskType() == PromptSugTaskType.UnifiedAgent || promptSugTaskType() == PromptSugTaskType.TurboVideoGen

    fun freeForkSkillEntryViewModel(): FreeForkSkillEntryViewModel = homeFreeForkSkillEntryLazy.value

    /**
     * When the skill entry is managed, its estimateHeight value is used directly as a dp count;
     * otherwise the base class decides the height.
     */
    override fun aboveInputContentHeight(): Dp =
        if (freeForkSkillEntryViewModel().currentState.managed) {
            Dp(freeForkSkillEntryViewModel().currentState.estimateHeight().toFloat())
        } else {
            super.aboveInputContentHeight()
        }

    fun materialAsyncSecurityPreCheckService(): MaterialAsyncSecurityPreCheckService = securityPreCheckLazy.value

    fun submitCoordinator(): HomeInputSubmitCoordinator = submitCoordinatorDelegate.value

    internal fun marketingInputBridge(): MarketingInputBridge = marketingBridgeLazy.value

    internal fun inputPanelSyncSession(): InputPanelSyncSession = inputPanelSyncLazy.value

    fun promptSugReporter(): HomePromptSugReporter = promptSugReporterDelegate.value

    /**
     * The task type is worked out again from the config on each call, because the config itself is
     * re-read from the arguments.
     */
    fun promptSugTaskType(): PromptSugTaskType = PromptSugTaskType.fromValue(homeInputBoxConfig().taskType())

    /**
     * Finishes the skill entry session and closes the panel sync session before the base teardown.
     * onClosed can also be reached earlier through releaseSpeechAndDismiss.
     */
    override fun onDestroyView() {
        freeForkSkillEntryViewModel().sendIntent(FreeForkSkillEntryIntent.Finish)
        inputPanelSyncSession().onClosed()
        super.onDestroyView()
    }

    /**
     * A missing enterFrom or scene in the config becomes an empty string.
     */
    override fun enterFrom(): String = homeInputBoxConfig().enterFrom() ?: ""

    override fun scene(): String = homeInputBoxConfig().scene() ?: ""

    override fun showCreationTips(): Boolean =
        CreationTipsExperiment.isEnabledForTask(promptSugTaskType(), homeInputBoxConfig().requiresMarketingFlow())

    /**
     * All four checks must pass. A fragment that is being removed or is detached counts as
     * unavailable even while its view still exists.
     */
    override fun isUiAvailable(): Boolean = isAdded && view != null && !isRemoving && !isDetached

    /**
     * With no context attached, nothing opens.
     */
    fun openVipEntry() {
        context?.let { businessApi().showVipReminderOn("home_input_box", it, null) }
    }

    /**
     * resolvePageTitle picks the title from the config title, the task type, the input state scope
     * and the four string resources passed here.
     */
    private fun pageTitle(): String = resolvePageTitle(
        homeInputBoxConfig().title,
        promptSugTaskType(),
        homeInputBoxConfig().inputStateScope,
        getString(2130906810),
        getString(2130904506),
        getString(2130906128),
        getString(2130904507)
    )

    /**
     * Mirrors the input into HomeInputBoxDraftStore only when state is persisted and the page is
     * not in the marketing flow.
     */
    private fun observeHomepageDraftUpdates() {
        if (homeInputBoxConfig().shouldPersistState && !homeInputBoxConfig().requiresMarketingFlow()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops an unfinished sync when a newer state arrives.
                inputBoxViewModel().uiStateFlow
                    .collectLatest { inputState ->
                        HomeInputBoxDraftStore.syncFromUiState(inputState, homeInputBoxConfig().taskType)
                    }
            }
        }
    }

    /**
     * When true, closing the page does not save a marketing input session.
     */
    var hasSubmitted: Boolean = false

    var startTime: Long? = null

    /**
     * Writes the persisted initial model choices into InputBoxModelSelectionStore. It does nothing
     * when there are no settings, when filtering by mode leaves none, or when state is not
     * persisted. The agent flag is true only when the generation mode wire value maps to AGENT.
     */
    private fun restoreDraftModelSelection() {
        val settings = inputBoxConfig.initialSettings
            ?.filterSettingsByMode()
            ?.takeIf { inputBoxConfig.shouldPersistState }
            ?: return
        InputBoxModelSelectionStore.saveSelection(
            HomeInputAgentConfig.getAgentType(promptSugTaskType),
            GenerationMode.fromWireValue(settings.generationMode) == GenerationMode.AGENT,
            settings.modelKey,
            settings.imageModelKey,
            settings.videoModelKey,
            null,
            settings.isSmartAutoModelEnabled,
            settings.isVideoAutoSelection(),
            settings.isImageAutoSelection(),
            settings.generationMode,
        )
    }

    /**
     * The draft prompt check runs once, when the view is created. If no draft prompt exists at
     * that moment, later drafts are not observed.
     */
    private fun observeExternalReplicateDraftUpdates() {
        if (!inputBoxConfig.shouldPersistState || !HomeInputBoxDraftStore.hasDraftPrompt(inputBoxConfig.taskType)) {
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            HomeInputBoxDraftStore.draftFlow.collectLatest { draft ->
                // A draft that brings no replicate input, or none that differs, dispatches nothing.
                applyExternalReplicateDraft(draft)
            }
        }
    }

    /**
     * Stores the prompt, attachments and bridge draft so that a closed marketing page can be
     * restored. It is skipped after a submit or outside the marketing flow, and a successful
     * submit clears the store instead.
     */
    private fun saveMarketingInputSession() {
        if (hasSubmitted || !inputBoxConfig.requiresMarketingFlow) {
            return
        }
        HomeMarketingInputSessionStore.save(
            HomeMarketingInputSession(
                prompt = viewModel.currentState.inputText.text,
                attachments = viewModel.currentState.attachments,
                draft = marketingInputBridge.draft,
            ),
        )
    }

    /**
     * Runs only with a non-blank sync session id and persisted state. Attachments are reduced to
     * their ordered id lists, and the first list only sets the baseline.
     */
    private fun observeInputPanelMaterialUpdates() {
        val sessionId = inputBoxConfig.syncSessionId
        if (sessionId.isNullOrBlank() || !inputBoxConfig.shouldPersistState) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            var previousMaterialIds: List<String>? = null
            // The ids are not de-duplicated, so text-only edits also arrive here with an unchanged
            // list. With nothing added and nothing removed, the first branch runs and
            // onMaterialUpdate is called.
            viewModel.uiStateFlow.map { state -> state.attachments.map { it.id } }.collectLatest { materialIds ->
                val previous = previousMaterialIds
                previousMaterialIds = materialIds
                if (previous == null) {
                    return@collectLatest
                }

                val added = materialIds.filter { it !in previous }
                val removed = previous.filter { it !in materialIds }
                when {
                    // A full sync runs when anything was added or nothing was removed, which
                    // includes a reorder. Only pure removals take the narrower path. For example,
                    // [a, b] becoming [b, c] syncs, while [a, b] becoming [b] removes a.
                    // The session reports the whole current state either way.
                    added.isNotEmpty() || removed.isEmpty() -> inputPanelSyncSession.onMaterialUpdate()
                    else -> inputPanelSyncSession.onMaterialUpdate()
                }
            }
        }
    }

    /**
     * TurboVideoGen counts as replicate whatever panel is open; other task types need
     * "panel_replicate" to be the top panel.
     */
    fun isReplicatePanelShowing(): Boolean {
        return promptSugTaskType == PromptSugTaskType.TurboVideoGen ||
            viewModel.panelContainer.panelState.value.topPanel?.panelId == "panel_replicate"
    }

    /**
     * Without an activity, only the base dismiss runs. When MainApi reports the activity as its
     * host activity, only the fragment is dismissed; otherwise the whole activity finishes. If no
     * MainApi is registered, first() gives null and the activity finishes.
     */
    override fun dismissFragment() {
        val activity = activity
        if (activity == null) {
            super.dismissFragment()
            return
        }

        val isOnBoarding = Broker.get()
            .with(MainApi::class.java)
            .first()
            ?.isHostActivity(activity) == true

        if (isOnBoarding) {
            super.dismissFragment()
        } else {
            activity.finish()
        }
    }

    /**
     * The order matters: the marketing session is saved and the "close" event is reported while
     * the current input state can still be read, the sync session closes, and the page is
     * dismissed last.
     */
    override fun releaseSpeechAndDismiss() {
        saveMarketingInputSession()
        InputBoxReportHelper.reportCreationPage(
            context = viewModel.config.reportContext,
            action = "close",
            uiState = viewModel.currentState,
        )
        inputPanelSyncSession.onClosed()
        dismissFragment()
    }

    /**
     * Without a sync session id, the key is built from the identity hash, which differs for each
     * fragment instance, including a recreated one.
     */
    override fun getInputSessionKey(): String {
        val sessionId = inputBoxConfig.syncSessionId
        return if (sessionId.isNullOrBlank()) {
            "fragment_${System.identityHashCode(this)}"
        } else {
            sessionId
        }
    }

    /**
     * The attachments are logged before being returned so that the task type and initial materials
     * can be traced.
     */
    override fun getInitialAttachments(): List<Attachment> {
        BLog.info(
            "HomeInputBoxFragment",
            "provide initial attachments, taskType=${inputBoxConfig.taskType ?: ""}, ${inputBoxConfig.initialAttachments.describeAttachments()}",
        )
        return inputBoxConfig.initialAttachments
    }

    /**
     * All three ids are null when the bridge has no projection yet.
     */
    fun buildMarketingTrackingSnapshot(): MarketingTrackingSnapshot {
        val marketingProjection = marketingInputBridge.projectionFlow.value
        return MarketingTrackingSnapshot(
            templateId = marketingProjection?.template?.templateId,
            hookId = marketingProjection?.hook?.hookId,
            styleId = marketingProjection?.visualStyle?.styleId,
        )
    }

    /**
     * Used as the sync session's loading predicate. It is false whenever state is not persisted,
     * even while uploads are running.
     */
    fun hasLoadingAttachments(): Boolean {
        if (!inputBoxConfig.shouldPersistState) {
            return false
        }
        return viewModel.currentState.attachments.any {
            it.state == AttachmentState.LOADING
        }
    }

    /**
     * Koin view models scoped to this fragment; they live as long as the fragment, not its view.
     */
    val homeViewModel: HomeViewModel by viewModel()

    val freeForkSkillEntryViewModel: FreeForkSkillEntryViewModel by viewModel()

    val materialAsyncSecurityPreCheckService: MaterialAsyncSecurityPreCheckService by inject()

    private var aboveInputVisibleState by mutableStateOf(false)

    /**
     * Re-read from the arguments on every access. When no config extra is present, a config
     * holding only the ARG_TASK_TYPE string is built, and that string is null too if it is
     * missing.
     */
    val config: HomeInputBoxConfig
        get() = arguments?.getExtra(ARG_HOME_INPUT_BOX_CONFIG) as? HomeInputBoxConfig
            ?: HomeInputBoxConfig(
                taskType = arguments?.getString(ARG_TASK_TYPE)
            )

    val homeConfig: HomeInputBoxConfig
        get() = config

    fun homeInputBoxConfig(): HomeInputBoxConfig = config

    /** The home page reads its own config under this name; the base's getInputBoxConfig() is the input box's. */
    @get:JvmName("homeInputBoxConfigValue")
    val inputBoxConfig: HomeInputBoxConfig
        get() = config

    fun inputBoxConfig(): HomeInputBoxConfig = config

    val promptSugTaskType: PromptSugTaskType
        get() = promptSugTaskType()

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The stored
     * callback is taken and cleared before the result is checked, so a cancel also drops it; only
     * RESULT_OK with a "selected_skill_id" extra calls it with that id.
     */
    var intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = onInputChanged
            onInputChanged = null
            if (result.resultCode == Activity.RESULT_OK) {
                val skillId = result.data?.getStringExtra("selected_skill_id")
                if (skillId != null && callback != null) {
                    callback(skillId)
                }
            }
        }

    /**
     * Resolved through SPIService on first use and then reused.
     */
    private val businessApi by lazy {
        SPIService.get<BusinessApi>()
    }

    /**
     * Built lazily without synchronization, which assumes access only from the main thread; it
     * uses the injected security pre-check service.
     */
    val submitCoordinator: HomeInputSubmitCoordinator by lazy(LazyThreadSafetyMode.NONE) {
        HomeInputSubmitCoordinator(materialAsyncSecurityPreCheckService)
    }

    /**
     * Created from the launch config on first use; the confirm, the chips and the attachment
     * replacement all share this instance.
     */
    internal val marketingInputBridge: MarketingInputBridge by lazy(LazyThreadSafetyMode.NONE) {
        createMarketingInputBridge(config)
    }

    /**
     * Gives the preparer a getter for the current attachments, the UI state flow, an attachment
     * update that goes out as an UpdateAttachment intent, and a toast sink that ignores empty
     * messages.
     */
    private val marketingTemplatePreparer by lazy(LazyThreadSafetyMode.NONE) {
        MarketingTemplateResourcePreparer(
            marketingInputBridge,
            { inputBoxViewModel.currentState.attachments },
            inputBoxViewModel.uiStateFlow,
            { attachment: Attachment ->
                inputBoxViewModel.sendIntent(InputBoxIntent.UpdateAttachment(attachment))
            },
            { message: String ->
                if (message.isNotEmpty()) {
                    showToast(message)
                }
            }
        )
    }

    /**
     * The snapshot supplier falls back to an empty JSONObject when buildStateSnapshot returns
     * null; the second lambda reports whether any attachment is still loading.
     */
    private val inputPanelSyncSession by lazy(LazyThreadSafetyMode.NONE) {
        InputPanelSyncSession(config.syncSessionId, {
            buildStateSnapshot(config.syncSessionId) ?: JSONObject()
        }) {
            hasLoadingAttachments()
        }
    }

    /**
     * The reporter reads the report context from the input box view model config on its first use.
     */
    private val promptSugReporter by lazy {
        HomePromptSugReporter(inputBoxViewModel.config.reportContext)
    }

    /**
     * Restores a saved preset-sug selection only when it was made by the current account for the
     * same task type, trimmed prompt and attachment keys. A null initial prompt compares as "".
     * Any mismatch leaves the draft unused.
     */
    private fun restorePresetSugDraft() {
        if (!config.enablePresetSugDraftRestore) return
        val presetSugDraft = HomeInputBoxDraftStore.getDraftState().presetSugSelection ?: return
        val accountService = Broker.get().with(IAccountService::class.java).get() as IAccountService
        // Restore only a draft of the current account made for the same task type, prompt and attachments
        if (presetSugDraft.accountId == accountService.userId.toString() &&
            presetSugDraft.taskType == promptSugTaskType.value &&
            presetSugDraft.snapshot.prompt == (config.initialPrompt ?: "").trim() &&
            presetSugDraft.snapshot.materialKeys == config.initialAttachments.toAttachmentKeys()
        ) {
            homeViewModel.sendIntent(HomeIntent.RestorePresetSugDraft(presetSugDraft))
        }
    }

    /**
     * Needs a marketing launch context and at least one matching showcase card; otherwise nothing
     * is prepared.
     */
    private fun prepareHomepageMarketingCardResourcesIfNeeded() {
        val launchContext = config.marketingCreativeLaunchContext ?: return
        // Showcase cards that are still loading but already carry an inspiration id
        val normalAttachments = config.initialAttachments.filter { attachment ->
            attachment.sourceType == "marketing_showcase" &&
                attachment.state == AttachmentState.LOADING &&
                !attachment.inspirationId.isNullOrBlank()
        }
        if (normalAttachments.isEmpty()) return
        // Runs on the view lifecycle scope, so destroying the view cancels the preparation.
        viewLifecycleOwner.lifecycleScope.launch {
            applyCreativeSelection(
                MarketingCreativeSelectionDraft(
                    kind = MarketingCreativeSelectionDraft.Kind.TEMPLATE,
                    id = launchContext.template.templateId,
                    name = launchContext.template.displayName,
                    groupId = launchContext.template.groupId,
                    inspirationId = launchContext.template.inspirationId,
                    templateId = launchContext.template.templateId,
                    resources = normalAttachments.map { attachment ->
                        MarketingCreativeSelectionDraft.Resource(
                            id = attachment.id,
                            type = attachment.type,
                            assetId = attachment.assetId,
                            legacyAssetId = attachment.pippitAssetId,
                            coverUrl = attachment.coverUrl,
                            resolvedAssetId = attachment.assetId ?: attachment.id,
                            sourceUrl = attachment.remoteSource?.url
                        )
                    }
                )
            )
        }
    }

    var needGenerateRatio: Boolean = false

    private lateinit var remoteResourceControllerLazy: Lazy<HomeInputRemoteResourceController>

    private lateinit var deepLinkControllerLazy: Lazy<HomeInputBoxDeepLinkController>

    private lateinit var liveReplayControllerLazy: Lazy<HomeLiveReplayController>

    private lateinit var budControllerLazy: Lazy<HomeBudPromptController>

    private lateinit var consumedKeys: Set<String>

    /** The launch values the input box config is built from; on the home page they are the home config. */
    private val launchParams: HomeInputBoxConfig
        get() = config

    // Builds the input box configuration for the current home task type
    override fun provideConfig(): InputBoxConfig {
        // Starts from the scene config of the current task type; every later value changes this
        // copy.
        val config = InputBoxSceneConfigs.getConfigForTask(currentTaskType().value)
        val presentation = config.agentModePresentation
        val albumOptimizationConfig = AlbumOptimizationSettings::class.obtainConfig()
        // The NestAgent layout and the speech rule both need the experiment flag and the NestAgent
        // task type together.
        val isNestAgent = launchParams.nestSugExperimentEnabled && currentTaskType() == PromptSugTaskType.NestAgent
        // The branches are checked in order, so a Video task keeps its 1–4 line, 40–92 dp sizing
        // even with a toolbar agent entry. A toolbar entry fixes the height at 124 dp, and
        // NestAgent raises the minimum to 2 lines and 64 dp.
        val richInputConfig = if (currentTaskType() == PromptSugTaskType.Video) {
            config.richInputConfig.copy(minLines = 1, maxLines = 4, minHeight = 40.dp, maxHeight = 92.dp)
        } else if (presentation.entry == AgentModeEntry.TOOLBAR) {
            config.richInputConfig.copy(minHeight = 124.dp, maxHeight = 124.dp)
        } else if (isNestAgent) {
            config.richInputConfig.copy(minLines = 2, minHeight = 64.dp)
        } else {
            config.richInputConfig
        }
        val toolbarConfig = config.toolbarConfig
        // A launch counts as replicate when either the initial action or the initial panel is
        // "replicate".
        val isReplicate = launchParams.initialAction == "replicate" || launchParams.initialOpenPanel == "replicate"
        // Speech input stays off in replicate launches and in the NestAgent experiment, even when
        // the speech experiment is on.
        // Speech input is the input box's speech config; it is switched in the copy below.
        val speechInputEnabled = SpeechInputExperiment.isEnabled && !isReplicate && !isNestAgent
        val agentToolbarConfig = toolbarConfig
            .withAgentMode(presentation.entry == AgentModeEntry.TOOLBAR)
        // The standing attachment list has no album optimization switch; the scene's list is kept.
        val attachmentListConfig = config.attachmentListConfig
        val agentSceneName = HomeInputAgentConfig.sceneName(currentTaskType())
        val settingsMemoryMode = launchParams.resolveMemoryMode()
        val modelSelectionEntryPolicy = launchParams.modelSelectionEntryPolicy
        // The memory toggle is offered only to a logged-in user, and only as of the moment this
        // config is built.
        val loginService = Broker.get().with(LoginService::class.java).first() as LoginService
        val settingsToggles = if (loginService.isLogin) {
            listOf(makeMemorySettingToggleItem(requireContext()))
        } else {
            emptyList()
        }
        val assetLibraryEnabled = launchParams.reportParams["asset_library_experience"] == "v1"
        val agentType = HomeInputAgentConfig.agentType(currentTaskType())
        val placeholder = launchParams.placeholder
        // The toolbar always gets the material upload entry here, on top of the agent mode
        // setting.
        val toolbarConfigWithMaterialAdd = agentToolbarConfig.withMaterialUpload(true)
        val presetSkillId = launchParams.initialSkillId
        val preloadSkill = launchParams.initialPreloadSkill
        // Opening a skill detail replaces onInputChanged with onUseSkill, which overwrites any
        // pending preset-sug callback. The intentLauncher result then delivers the chosen skill
        // id.
        val skillDetailPresenter = object : InputBoxSkillDetailPresenter {
            override fun openSkillDetail(
                skillId: String,
                trackingContext: SkillDetailTrackingContext,
                trackingProperties: Map<String, String>,
                onUseSkill: (String) -> Unit
            ) {
                onInputChanged = onUseSkill
                intentLauncher.launch(
                    createSkillDetailIntent(requireContext(), skillId, trackingContext, trackingProperties)
                )
            }
        }
        val modelSwitchRestriction = launchParams.modelSwitchRestriction
        // Commerce auth is switched on, with the paywall shown through the business API.
        val commerceAuthConfig = CommerceAuthConfig(true, HomeCommerceAuthPaywallPresenter(businessApi))
        val materialAddEntryPlacement = MaterialAddEntryPlacement.TOOLBAR
        val isMarketingScene = launchParams.requiresMarketingFlow()
        val marketingTrackingSnapshotProvider = object : MarketingTrackingSnapshotProvider {
            override fun snapshot(): MarketingTrackingSnapshot {
                return buildMarketingTrackingSnapshot()
            }
        }
        val marketingCreativeSelectionSnapshotProvider = object : MarketingCreativeSelectionSnapshotProvider {
            override fun snapshot(): MarketingCreativeSelectionSnapshot {
                val projection = marketingInputBridge.projectionFlow.value
                return MarketingCreativeSelectionSnapshot(
                    projection?.template?.templateId,
                    projection?.hook?.hookId,
                    projection?.hook?.displayName,
                    projection?.visualStyle?.styleId,
                    projection?.visualStyle?.displayName
                )
            }
        }
        // Applies the selection through the bridge, which replaces the prompt and attachments via
        // setInputData and shows a toast for any message. An accepted template also applies its
        // mapped settings, closing the current panel, may clear the duration, and then prepares
        // resources in the background. The result tells the caller whether the selection was
        // accepted.
        val marketingCreativeSelectionHandler = object : MarketingCreativeSelectionHandler {
            override fun handleSelection(selection: MarketingCreativeSelectionDraft): Boolean {
                val accepted = marketingInputBridge.applyCreativeSelection(
                    selection,
                    inputBoxViewModel.currentState.attachments,
                ) { prompt, attachments -> setInputData(prompt, attachments) }
                    .handleApplyResult { message -> showToast(message) }
                if (accepted && selection.kind == MarketingCreativeSelectionDraft.Kind.TEMPLATE) {
                    val settingsApply = MarketingTemplateSettingsMapper.from(selection.templateSettings)
                    if (settingsApply != null) {
                        inputBoxViewModel.sendIntent(
                            InputBoxIntent.ApplyInitialSettings(settingsApply.initialSettings, true)
                        )
                        if (settingsApply.clearVideoDurationSeconds) {
                            inputBoxViewModel.sendIntent(InputBoxIntent.ClearDuration)
                        }
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        marketingTemplatePreparer.prepare(selection)
                    }
                }
                return accepted
            }
        }
        // The lock check uses the home login-like and VIP state for each model and duration pair;
        // tapping a locked option sends ClickVipEntrance.
        val durationSelectionAccessControl = DurationSelectionAccessControl(
            { model: ModelOption, duration: DurationOption ->
                val state = homeViewModel.currentState
                isDurationLocked(state.isLoginLikeState, state.isVip, model, duration)
            },
            { _: ModelOption, _: DurationOption ->
                homeViewModel.sendIntent(HomeIntent.ClickVipEntrance)
            }
        )
        // The copied config goes through applyInputProfile with the presentation profile, and then
        // through applyNestAlbumConfirm with the direct-send policy.
        return (
            HomeInputPresentationMapper.applyInputProfile(
                config.copy(
                    richInputConfig = richInputConfig,
                    speechASRConfig = config.speechASRConfig.copy(
                        isEnabled = config.speechASRConfig.isEnabled && speechInputEnabled,
                    ),
                    richInputPlaceholderOverride = placeholder,
                    toolbarConfig = toolbarConfigWithMaterialAdd,
                    scene = agentSceneName,
                    settingsMemoryMode = settingsMemoryMode,
                    modelSelectionEntryPolicy = modelSelectionEntryPolicy,
                    reportContext = buildHomeInputCreationPageReportContext(
                        currentTaskType(),
                        launchParams.reportParams,
                        { inputBoxViewModel.currentState.inputText.text },
                        { inputBoxViewModel.currentState.attachments },
                        { inputBoxViewModel.currentState.selectedDuration?.value },
                        { homeViewModel.currentState.promptSugId },
                        { inputBoxViewModel.currentState.replicateParseResult },
                        { inputBoxViewModel.currentState.audioParameterResolution },
                        launchParams.requiresMarketingFlow()
                    ).copy(generationModeProvider = { inputBoxViewModel.currentState.selectedGenerationMode ?: GenerationMode.AGENT }),
                    attachmentListConfig = attachmentListConfig,
                    initialPreloadSkill = preloadSkill,
                    skillDetailPresenter = skillDetailPresenter,
                    commerceAuthConfig = commerceAuthConfig,
                    characterPanelType = if (currentTaskType() == PromptSugTaskType.TurboVideoGen) {
                        CharacterPanelType.AT_SELECT
                    } else {
                        CharacterPanelType.MATERIAL_SELECT
                    },
                    initialSkillId = presetSkillId,
                    modelSwitchRestriction = modelSwitchRestriction,
                    durationSelectionAccessControl = durationSelectionAccessControl,
                    materialAddEntryPlacement = materialAddEntryPlacement,
                    // Shows "0" as the suggestion cost when the home state waives the credits
                    // An empty text leaves the estimated credits as they are.
                    estimatedCreditsTextOverrideProvider = @Composable {
                        val homeUiState by homeViewModel.state.collectAsState(HomeUiState())
                        if (resolveSugCreditsOverride(currentTaskType(), homeUiState)) "0" else ""
                    },
                    agentModePresentation = presentation,
                    settingsToggleItems = settingsToggles,
                    showMarketingCreativeEntry = isMarketingScene,
                    marketingCreativeSelectionHandler = marketingCreativeSelectionHandler,
                    marketingCreativeSelectionSnapshotProvider = marketingCreativeSelectionSnapshotProvider,
                    marketingTrackingSnapshotProvider = marketingTrackingSnapshotProvider
                ),
                launchParams.presentationProfile
            )
        ).applyNestAlbumConfirm(launchParams.directSendPolicy)
    }

    lateinit var stringCallback: (String) -> Unit

    private lateinit var stringSet: Set<String>

    /**
     * A null or blank schema opens the VIP page; any other schema opens through BusinessPageUtils.
     * With no context, nothing opens.
     */
    fun openBusinessPage(schema: String?) {
        val ctx = context ?: return
        if (schema.isNullOrBlank()) {
            businessApi.openVipPage(
                source = "home_input_box",
                activity = ctx,
                params = null,
            )
            return
        }
        BusinessPageUtils.openPageWithSchema(
            context = ctx,
            pageFromEvent = "home_input_box",
            pageFromExtra = null,
            subscribeLink = schema,
        )
    }

    /**
     * The executor drives the submit and toggles the submitting flag. On success it resets the
     * marketing draft, marks pending input and clears the saved session in the marketing flow, and
     * pauses draft-store UI syncing when state is persisted. It then marks the sync session
     * submitted and dismisses. A failure changes nothing; a security block goes to the face
     * controller, if one is set.
     */
    private fun submitGenerateImmediately(payload: HomeSubmitPayload) {
        HomeInputGenerateSubmitExecutor.submit(
            request = HomeInputGenerateSubmitExecutor.Request(
                payload = payload,
                contextProvider = { context },
                lifecycleScope = lifecycleScope,
                submit = { ctx, submittedPayload ->
                    submitCoordinator.submit(
                        context = ctx,
                        payload = submittedPayload,
                        onStart = {
                            reportGenerateSubmit(submittedPayload)
                        },
                    )
                },
                setSubmitting = { isSubmitting ->
                    inputBoxViewModel.sendIntent(InputBoxIntent.UpdateSubmitting(isSubmitting))
                },
                onSuccess = {
                    marketingInputBridge.resetDraft(draftId)
                    draftId = null
                    if (homeConfig.requiresMarketingFlow()) {
                        hasPendingInput = true
                        HomeMarketingInputSessionStore.clear()
                    }
                    if (homeConfig.shouldPersistState) {
                        HomeInputBoxDraftStore.suspendUiSync()
                    }
                    inputPanelSyncSession.onSubmitted()
                    dismissFragment()
                },
                onFailed = { },
                onBlockedBySecurity = { security ->
                    faceMaterialRoleReplacementController?.handleBlockedSecurityResult(
                        text = payload.text,
                        fallbackAttachments = payload.attachments,
                        result = security,
                    )
                },
            ),
        )
    }

    /**
     * A null key becomes an empty session id. The generate payload is included only when state is
     * persisted, and the rewrite snapshot is allowed only for agent task types.
     */
    internal fun buildStateSnapshot(draftKey: String?): JSONObject? = buildStateSnapshot(
        sessionId = draftKey.orEmpty(),
        taskType = homeConfig.taskType,
        shouldIncludeGeneratePayload = homeConfig.shouldPersistState,
        currentState = inputBoxViewModel.currentState(),
        allowRewriteSnapshot = isAgentTaskType(),
        reportParams = homeConfig.reportParams,
    )

    internal fun submitGenerate(payload: HomeSubmitPayload) {
        // The fragment passes itself to the onboarding delayer, which may hold the payload back;
        // when it does, nothing is submitted now.
        if (HomeInputRegistrationOnboardingSubmitDelayer.delayIfNeeded(this, payload)) return
        submitGenerateImmediately(payload)
    }

    /** 首页版素材附件点击处理：加载中或回填策略不允许时忽略。 */
    fun onAttachmentClick(attachment: Attachment) {
        if (attachment.state == AttachmentState.LOADING) {
            return
        }
        // An attachment the bridge does not know is treated as USER_ADDED; shouldApply weighs that
        // origin against whether a marketing context exists.
        val hasMarketingContext =
            marketingInputBridge.projectionFlow.value?.hasMarketingContext == true
        if (!shouldApply(
                rootAllowsAppend = hasMarketingContext,
                origin = marketingInputBridge.getResourceOrigin(attachment.id) ?: MarketingResourceOrigin.USER_ADDED,
            )
        ) {
            return
        }
        // Every type other than video, including unknown types, opens the image picker.
        val mediaType = if (attachment.type == MaterialType.VIDEO.value) {
            PPMediaPickerParams.MediaType.VIDEO
        } else {
            PPMediaPickerParams.MediaType.IMAGE
        }
        prepareAlbumPanel(
            selectedMaterialId = attachment.id,
            mediaType = mediaType,
        )
    }

    /** Opens the media picker for one item of the given type; the picked item replaces the material. */
    private fun prepareAlbumPanel(selectedMaterialId: String, mediaType: PPMediaPickerParams.MediaType) {
        // Without an activity or a registered IMediaPickerService, the tap does nothing.
        val hostActivity = activity ?: return
        val mediaService = KoinJavaComponent.getKoin().getOrNull<IMediaPickerService>() ?: return
        // The picker is limited to a single item so that it replaces exactly one material.
        val params = inputBoxViewModel.createMediaPickerParams()
            .copy(mediaType = mediaType, isMultiple = false, totalLimit = 1, maxLimit = 1)
        mediaService.pickMedia(params, hostActivity) { result ->
            val mediaItems = result.mediaItems
            // Only a successful pick with at least one item replaces the material; a cancel leaves
            // it as it is.
            if (result.status == PPMediaPickerResult.Status.SUCCESS && !mediaItems.isNullOrEmpty()) {
                replaceAttachment(selectedMaterialId, mediaItems)
            }
        }
    }

    /**
     * The replay entry points call submitGenerateImmediately, so a replayed payload does not pass
     * through the onboarding delayer again.
     */
    override fun replaySubmit(payload: HomeSubmitPayload) {
        submitGenerateImmediately(payload)
    }

    override fun canReplay(): Boolean = isUiAvailable()

    override fun replayTag(): String = getInputSessionKey()

    override fun replay(payload: HomeSubmitPayload) = submitGenerateImmediately(payload)

    /**
     * A payload that carries its own creation page payload reports it unchanged. Otherwise the
     * resolver's "generate" payload is filled with the marketing snapshot. The UI state is
     * attached only when the payload has no generation mode.
     */
    internal fun reportGenerateSubmit(payload: HomeSubmitPayload) {
        val reportContext = inputBoxViewModel.config.reportContext
        val resolvedPagePayload = payload.creationPagePayload ?: reportContext.creationPagePayloadResolver?.resolve(
            "generate",
        )
        InputBoxReportHelper.reportCreationPage(
            context = reportContext,
            action = "generate",
            payload = payload.creationPagePayload ?: fillCreationPagePayload(
                payload = resolvedPagePayload,
                snapshot = buildMarketingTrackingSnapshot(),
                isMarketingAgentEntry = payload.isMarketingAgentScene,
            ),
            uiState = if (payload.generationMode == null) {
                inputBoxViewModel.currentState()
            } else {
                null
            },
            skillId = payload.preloadSkill?.skillId,
            generationMode = payload.generationMode?.let { GenerationMode.fromValue(it.value) },
        )
    }

    private val marketingTemplateResourcePreparer by lazy {
        marketingTemplatePreparer
    }

    override fun onInputConfirmed(event: InputBoxEvent.OnConfirm) {
        // Everything runs only after the login check passes; a cancelled login shows the given
        // message and sends nothing.
        checkLoginThen("home_input_box", "登录取消，不发送首页生成请求") {
            // When foreign product chips are removed, the confirm stops so the user sees the
            // changed input before sending.
            if (AssetEntityProductToken.removeForeignProductChips(viewModel)) {
                return@checkLoginThen
            }
            val resolution = marketingInputBridge.resolveSubmission(
                finalPrompt = event.text,
                inputBoxState = viewModel.currentState(),
            )
            // A blocked marketing submission shows its message, or an empty toast text, and sends
            // nothing.
            if (!resolution.isUnblocked) {
                showToast(resolution.blockMessage.orEmpty())
                return@checkLoginThen
            }
            draftId = resolution.snapshot?.revision
            val submitPayload = buildSubmitPayload(
                event = event,
                inputBoxState = viewModel.currentState(),
                homeConfig = inputBoxConfig(),
                taskType = promptSugTaskType(),
                snapshot = resolution.snapshot,
                inputBoxConfig = viewModel.config,
            )
            // Only marketing submissions get a tracking payload here. A blank model type is filled
            // from the model names resolved from the current input state.
            val enrichedSubmitPayload = if (submitPayload.marketingSubmitSnapshot != null) {
                val resolvedPayload = viewModel.config.reportContext.creationPagePayloadResolver?.resolve("generate")
                val creationPagePayload = (fillCreationPagePayload(
                    payload = resolvedPayload,
                    snapshot = buildMarketingTrackingSnapshot(),
                    isMarketingAgentEntry = submitPayload.isMarketingAgentScene,
                ) ?: InputBoxCreationPagePayload()).let { payload ->
                    payload.copy(
                        modelType = payload.modelType.ifBlank {
                            InputBoxReportHelper.resolveModelNames(viewModel.currentState())
                        },
                    )
                }
                submitPayload.copy(creationPageTrackingPayload = creationPagePayload)
            } else {
                submitPayload
            }
            // Non-marketing input is submitted here unless the generate-success setting is on. The
            // home intent below is sent in every case, so marketing submissions leave only through
            // the home view model.
            if (enrichedSubmitPayload.marketingSubmitSnapshot == null &&
                !InputPanelGenerateOptSuccessSettings::class.obtainConfig().enable
            ) {
                submitGenerateImmediately(enrichedSubmitPayload)
            }
            homeViewModel.sendIntent(
                HomeIntent.SubmitFromInputBox(
                    payload = enrichedSubmitPayload,
                ),
            )
        }
    }

    /**
     * The collapsed selection at text.length puts the caret after the new text.
     */
    fun setInputText(text: String) {
        viewModel.sendIntent(
            InputBoxIntent.UpdateInputText(
                textFieldValue = TextFieldValue(
                    text = text,
                    selection = TextRange(text.length),
                ),
            ),
        )
    }

    /**
     * Matches by id and returns the first hit, or null when the list has none.
     */
    internal fun findMatchingSugItem(
        item: InputBoxSugItem,
        options: List<HomePromptSugItem>,
    ): HomePromptSugItem? = options.firstOrNull { it.id == item.id }

    /**
     * Suspends until the template preparer has finished with the draft.
     */
    suspend fun applyCreativeSelection(draft: MarketingCreativeSelectionDraft) {
        marketingTemplateResourcePreparer.prepare(draft)
    }

    @Composable
    override fun BelowInputContent() {
        HomeCreationTipsContent(
            taskType = promptSugTaskType(),
            hasTextInput = inputBoxConfig().requiresMarketingFlow,
        )
    }

    @Composable
    internal fun ObserveHomeEvents() {
        // 观察 HomeViewModel 的首页事件并联动输入框。
        ObserveHomeInputEvents(
            home = homeViewModel,
            input = viewModel,
            clearHomeInputDraftOnPrefill = inputBoxConfig().shouldPersistState,
            // The filled text and attachments replace what the input box holds.
            replaceData = { text, attachments -> setInputData(text, attachments) },
            openSubscription = ::openBusinessPage,
            submit = ::submitGenerate,
        )
    }

    // Back first closes the top panel; with no panel open it closes the input box.
    private fun registerBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. pop() returns false
        // when no panel is open.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!viewModel.panelContainer.pop()) {
                        releaseSpeechAndDismiss()
                    }
                }
            },
        )
    }

    /**
     * The replacement is recorded in the marketing draft only when shouldApply allows it and no
     * picked item is a character. The kind falls back to "image" when the target is not found. The
     * ReplaceAttachment intent is sent in every case.
     */
    override fun replaceAttachment(targetId: String, mediaItems: List<PPMediaPickerResult.MediaItem>) {
        val projection = marketingInputBridge.projectionFlow.value
        if (shouldApply(projection?.hasMarketingContext == true, marketingInputBridge.getResourceOrigin(targetId) ?: MarketingResourceOrigin.USER_ADDED)) {
            // 选中角色素材时不记录营销资源上传
            val hasCharacterItem = mediaItems.any { it.id?.startsWith("character:") == true }
            if (!hasCharacterItem) {
                val targetAttachment = viewModel.currentState()
                    .attachments
                    .firstOrNull { it.id == targetId }
                marketingInputBridge.replaceResource(
                    localStableId = targetId,
                    replacement = MarketingResourceDraft(
                        localStableId = targetId,
                        kind = targetAttachment?.type ?: "image",
                        origin = MarketingResourceOrigin.USER_REPLACED,
                        uploadState = MarketingResourceUploadState.PREPARING,
                    ),
                )
            }
        }
        viewModel.sendIntent(
            InputBoxIntent.ReplaceAttachment(
                targetId = targetId,
                mediaItems = mediaItems,
            ),
        )
    }

    @Composable
    override fun TopContent() {
        // ObserveHomeEvents runs inside the top content's composition, so home events are handled
        // while this content is composed.
        ObserveHomeEvents()
        val homeUiState by homeViewModel.state.collectAsState(initial = HomeUiState())
        // Keeps the selected duration within what a non-VIP user may use, based on the current
        // home state.
        SyncHomeLockedDurationForNonVip(homeUiState, viewModel)
        val richInputExpansionState = LocalRichInputExpansionState.current
        // The VIP entrance is hidden while the rich input is expanded.
        if (!richInputExpansionState.getExpanded()) {
            HomeVipEntranceBar(
                homeUiState,
                pageTitle(),
                { openVipEntry() },
                { openBusinessPage(homeUiState.vipButtonSchemaUrl) },
                { releaseSpeechAndDismiss() },
                Modifier,
            )
        }
    }

    @Composable
    override fun InputCardChipContent() {
        // The chips recompose with each new marketing projection.
        val marketingProjection by marketingInputBridge.projectionFlow.collectAsState()
        MarketingCreativeChips(
            marketingProjection,
            { kind ->
                openMarketingCreativePanel(
                    viewModel.panelContainer,
                    viewModel.config,
                    kind,
                )
            },
            { action ->
                applyMarketingInputAction(
                    marketingInputBridge,
                    action,
                    viewModel.currentState.attachments,
                    { intent -> viewModel.sendIntent(intent) },
                    { text -> setInputText(text) },
                )
            }
        )
    }

    @Composable
    override fun rememberAttachmentReplaceHandler(): ((Attachment) -> Unit)? {
        val marketingProjection by marketingInputBridge.projectionFlow.collectAsState()
        val supportsReplace = marketingProjection?.replaceableResourceIds?.isNotEmpty() == true
        // With no marketing replace support, no handler is offered.
        if (!supportsReplace) {
            return null
        }
        // A replaceable marketing material opens the picker that replaces it.
        return { attachment ->
            onAttachmentClick(attachment)
        }
    }

    @Composable
    override fun rememberCanReplaceAttachment(): (Attachment) -> Boolean {
        // With replace support, only images can be replaced, and only if their type is among the
        // handled types when that list is non-empty. Without it, any image can. Example: handled
        // types ["video"] with support make an image false. Non-image attachments are never
        // replaceable.
        val marketingProjection by marketingInputBridge.projectionFlow.collectAsState()
        val supportsReplace = marketingProjection?.replaceableResourceIds?.isNotEmpty() == true
        val handledTypes = marketingProjection?.handledAttachmentTypes().orEmpty()
        return { attachment ->
            when {
                supportsReplace -> (attachment.type == MaterialType.IMAGE.value) &&
                    (handledTypes.isEmpty() || attachment.type in handledTypes)
                (attachment.type == MaterialType.IMAGE.value) -> true
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base onViewCreated so the stored model selection is already written when
        // the base setup runs.
        restoreDraftModelSelection()
        super.onViewCreated(view, savedInstanceState)
        registerBackPressCallback()
        // Picked media and local files are added only when there is no saved state, so a recreated
        // view does not add them twice.
        if (savedInstanceState == null && homeConfig.initialPickedMediaItems.isNotEmpty()) {
            viewModel.sendIntent(
                InputBoxIntent.AddAttachments(
                    mediaItems = homeConfig.initialPickedMediaItems,
                    isReplicateLocalUpload = homeConfig.initialPickedMediaIsReplicate
                )
            )
        }
        if (savedInstanceState == null && homeConfig.initialPickedLocalFiles.isNotEmpty()) {
            viewModel.sendIntent(
                InputBoxIntent.AddLocalFiles(
                    files = homeConfig.initialPickedLocalFiles
                )
            )
        }
        // "input_expand" is reported on every view creation, including recreation.
        InputBoxReportHelper.reportCreationPage(
            context = viewModel.config.reportContext,
            action = "input_expand",
        )
        // The current panel closes for an inspiration launch with a seed, or when drafts are off
        // and the launch mode is AGENT.
        homeConfig.initialSettings?.let { settings ->
            val initialSettings: InputBoxInitialSettings? = settings.filterSettingsByMode()
            if (initialSettings != null) {
                viewModel.sendIntent(
                    InputBoxIntent.ApplyInitialSettings(
                        settings = initialSettings,
                        closeCurrentPanel = homeConfig.isInspirationWithSeed() ||
                            (!homeConfig.isDraftEnabled() && homeConfig.initialGenerationMode == HomeSubmitGenerationMode.AGENT),
                    )
                )
            }
        }
        // UnifiedAgent and NestAgent get their sugs through the entry recommendation; other task
        // types load them directly below, unless sugs are hidden.
        val shouldLoadPromptSugsFromEntryRecommendation =
            !homeConfig.hidePromptSugs &&
                promptSugTaskType in listOf(
                    PromptSugTaskType.UnifiedAgent,
                    PromptSugTaskType.NestAgent,
                )
        bindEntryRecommendation(
            fragment = this,
            owner = freeForkSkillEntryViewModel,
            input = viewModel,
            home = homeViewModel,
            taskType = promptSugTaskType,
            shouldShowPromptSug = shouldLoadPromptSugsFromEntryRecommendation,
            replaceText = { prompt ->
                if (homeConfig.isDraftEnabled()) {
                    HomeInputBoxDraftStore.clear()
                }
                setInputData(input = prompt, attachments = emptyList())
            }
        )
        if (!shouldLoadPromptSugsFromEntryRecommendation && !homeConfig.hidePromptSugs) {
            homeViewModel.sendIntent(HomeIntent.LoadPromptSugs(promptSugTaskType))
        }
        // The commercial state is loaded on every view creation, whatever the task type.
        homeViewModel.sendIntent(HomeIntent.LoadCommercialState)
        // The observers start after the base setup and the seeded data, all on the view lifecycle
        // scope.
        observeInputPanelMaterialUpdates()
        observePresetSugInputChanges()
        marketingInputBridge.observe(viewLifecycleOwner.lifecycleScope, viewModel.uiStateFlow)
        bindHomeMarketingAutoOpen(
            fragment = this,
            config = homeConfig,
            model = viewModel,
            bridge = marketingInputBridge,
        )
        observeHomepageDraftUpdates()
        observeExternalReplicateDraftUpdates()
        prepareHomepageMarketingCardResourcesIfNeeded()
    }

    @Composable
    override fun AboveInputContent() {
        // The marketing flow shows nothing above the input.
        if (homeInputBoxConfig().requiresMarketingFlow()) {
            return
        }
        val state by homeViewModel.state.collectAsState(initial = HomeUiState())
        val freeForkSkillEntryState by freeForkSkillEntryViewModel.state
            .collectAsState(initial = freeForkSkillEntryViewModel.currentState())
        // While the skill entry is visible, its recommendations take the place of the prompt sugs.
        if (freeForkSkillEntryState.isVisible()) {
            // The skill entry content needs a login-like state; without one, or without a
            // recommendation, nothing is drawn.
            if (!state.isLoginLikeState) {
                return
            }
            val recommendation = freeForkSkillEntryState.recommendation ?: return
            FreeForkSkillRecommendationContent(
                recommendation = recommendation,
                isVisible = isResumed && view?.hasWindowFocus() == true,
                onTap = { entryId ->
                    if (homeViewModel.currentState.isLoginLikeState) {
                        freeForkSkillEntryViewModel.sendIntent(FreeForkSkillEntryIntent.Tap(entryId))
                    }
                },
                onOpenSkillMenu = {
                    if (homeViewModel.currentState.isLoginLikeState) {
                        checkLoginThen(
                            loginScene = "input_box_skill_menu",
                            failureMessage = "登录取消，不打开技能列表"
                        ) { openSkillMenu(viewModel) }
                    }
                },
                onSkillsExposure = { visibleFractions, isReportVisible ->
                    val currentVisible = isReportVisible && isResumed && view?.hasWindowFocus() == true
                    freeForkSkillEntryViewModel.sendIntent(
                        FreeForkSkillEntryIntent.Visible(visibleFractions, currentVisible)
                    )
                }
            )
            return
        }

        val promptSugs = state.promptSugs
        val inputBoxSugItems = promptSugs.map { it.toInputBoxItem() }
        InputBoxSugSection(
            sugs = inputBoxSugItems,
            showCharacterSug = state.showCharacterSug,
            characterSugTitle = state.characterSugTitle,
            visibleCount = viewModel.config.maxVisibleVerticalSugItemCount,
            characterSugColor = Color.Black,
            onCharacterSugClick = { },
            onSugClick = { sugItem ->
                findMatchingSugItem(sugItem, promptSugs)?.let { homeSugItem ->
                    checkLoginThen(
                        loginScene = "input_box_add_sug",
                        failureMessage = "登录取消，不应用 Sug 词"
                    ) { applySugAfterLogin(homeSugItem) }
                }
            },
            onSugShow = { sugItem ->
                findMatchingSugItem(sugItem, promptSugs)?.let { homeSugItem ->
                    promptSugReporter.reportExposure(homeSugItem)
                }
            },
            modifier = Modifier
        )
    }

    // A fork-free sug goes in as a skill; any other is applied with the input box's current settings.
    private fun applySugAfterLogin(item: HomePromptSugItem) {
        // The click is reported before the sug is applied; the selection is persisted only when
        // drafts are on.
        promptSugReporter.reportClick(item)
        if (item.isNotFork) {
            homeViewModel.sendIntent(HomeIntent.ApplySkillSug(item))
        } else {
            homeViewModel.sendIntent(
                HomeIntent.ApplyPromptSug(
                    sugItem = item,
                    inputContext = viewModel.createPresetInputContext(),
                    taskType = promptSugTaskType,
                    persistSelection = homeConfig.isDraftEnabled(),
                ),
            )
        }
    }

    fun setInputData(input: String, attachments: List<Attachment>) {
        // Each current attachment is removed with its own intent before FillData, so the old
        // attachments are not merged into the new ones; an empty list clears them all.
        viewModel.currentUiState().attachments.forEach { attachment ->
            viewModel.sendIntent(InputBoxIntent.RemoveAttachment(id = attachment.id))
        }
        viewModel.sendIntent(
            InputBoxIntent.FillData(
                text = input,
                attachments = attachments
            )
        )
    }

    private fun resolveSkillType(
        sourcePage: String?,
        sourceFrom: String?,
        globalSkillInfo: String?,
    ): String? {
        // Precedence: global skill info gives "skills", a known entry source gives null, and after
        // that the source page is mapped, for example "model" to "pippit" and "voice" to
        // "speech_asr". Unknown or null pages give null.
        return when {
            !globalSkillInfo.isNullOrBlank() -> "skills"
            HomeInputBoxConfig.isKnownEntrySource(sourceFrom) -> null
            else -> when (sourcePage) {
                "agent_mode" -> "agent_mode"
                "skills" -> "skills"
                "replicate" -> "replicate"
                "album" -> "album"
                "model" -> "pippit"
                "voice" -> "speech_asr"
                else -> null
            }
        }
    }
}
