/*
 * Drives the short drama creation screen as an MVI view model: handleIntent maps each intent to a
 * state change through setState, a one-shot event through sendEvent, or a call into a lazily built
 * loader or launcher that reads state through getUiState and writes it back through setState.
 * Edits to input, model, attachments, topics and outline selection are followed by
 * persistInputDraft, which stores a snapshot in a session keyed by the current init params. The
 * first Init, while state is not pageReady, seeds state, loads commercial data and starts outline,
 * drama case, topic, self role and role exposure loads; later Inits only reapply params and the
 * draft. Background work runs in viewModelScope, with Job fields and processing flags guarding
 * against duplicate requests.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.storyapi.RealPersonRoleInfo
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.casting.ShortDramaCastingRoleService
import com.bytedance.dreamina.storyimpl.shortdrama.data.IShortDramaCreationRepository
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaCreationRepositoryFactory
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaRoleExposureRepository
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaTopicSection
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.model.toSubmitTopic
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * State type, intent type and event type are fixed by the base class; all UI output goes through
 * setState or sendEvent.
 */
class ShortDramaCreationViewModel :
    BaseMviViewModel<ShortDramaUiState, ShortDramaIntent, ShortDramaEvent>() {

    companion object {
        private const val TAG = "ShortDramaCreationVM"
        /**
         * Used only for random prompt failure logs, so they can be filtered apart from the main
         * tag.
         */
        private const val TAG_RANDOM_PROMPT = "RandomPrompt"
    }

    /**
     * Resolved lazily from the Broker agent and cast; its first use comes from the coroutines
     * started in init.
     */
    val businessApi: BusinessApi by lazy { Broker.get().createAgent(BusinessApi::class.java).get() as BusinessApi }
    val accountService: IAccountService by lazy { SPIService.get<IAccountService>() }
    val shortDramaRepository: IShortDramaCreationRepository by lazy { ShortDramaCreationRepositoryFactory.getRepository() }
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these delegates assume access from a
     * single thread, such as the view model scope's main dispatcher.
     */
    val castingRoleService: ShortDramaCastingRoleService by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaCastingRoleService()
    }
    /**
     * Built on the same castingRoleService instance used for self role fetches and casting
     * results.
     */
    val roleExposureRepository: ShortDramaRoleExposureRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaRoleExposureRepository(castingRoleService)
    }
    /**
     * Set by bootstrap before any commercial call and never reset, so bootstrap runs at most once
     * per view model instance, even if it throws.
     */
    private var initialized: Boolean = false
    /**
     * Non-null once observeBusinessState has started, which stops a second pair of LiveData
     * collectors.
     */
    private var businessStateJob: Job? = null
    /**
     * Non-null after the first topic load starts; loadTopics uses this together with non-empty
     * topics to skip non-forced reloads.
     */
    private var topicsJob: Job? = null
    /**
     * Checked for isActive so that a non-forced role exposure load does not overlap one still
     * running.
     */
    private var roleExposureJob: Job? = null
    /**
     * Checked along with isRandomPromptRequesting so that a second random prompt request cannot
     * start while one is active.
     */
    private var randomGenerateJob: Job? = null

    /**
     * The loader replaces the whole UI state through updateState, not just an outline slice.
     */
    private val storyOutlineLoader by lazy(LazyThreadSafetyMode.NONE) {
        // The state provider is a lambda, so the loader reads fresh state on each call instead of
        // a copy taken at creation.
        ShortDramaStoryOutlineLoader(
            scope = viewModelScope,
            repository = shortDramaRepository,
            stateProvider = { getUiState() },
            updateState = { reducer -> setState { reducer(this) } }
        )
    }
    /**
     * Besides state access, this loader can raise toasts through a ShowToast event.
     */
    private val dramaCaseLoader by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaDramaCaseLoader(
            scope = viewModelScope,
            repository = shortDramaRepository,
            stateProvider = { getUiState() },
            updateState = { reducer -> setState { reducer(this) } },
            showToast = { sendEvent(ShortDramaEvent.ShowToast(it)) }
        )
    }
    /**
     * Each launcher gets its own ShortDramaInputSubmitCoordinator; enterFrom is read from state
     * when the launcher runs, not when it is built.
     */
    private val talkCaseLauncher by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaTalkCaseLauncher(
            scope = viewModelScope,
            repository = shortDramaRepository,
            submitCoordinator = ShortDramaInputSubmitCoordinator(),
            enterFromProvider = { getUiState().initParams.enterFrom },
            updateState = { reducer -> setState { reducer(this) } },
            showUnavailable = { sendEvent(ShortDramaEvent.ShowToast(R.string.dream_creation_login_required)) },
            openConversation = { sendEvent(ShortDramaEvent.OpenDramaTalkConversation(it)) }
        )
    }
    /**
     * Failures reported as unavailable use the same login-required toast as the talk case
     * launcher.
     */
    private val brainstormLauncher by lazy(LazyThreadSafetyMode.NONE) {
        ShortDramaBrainstormLauncher(
            scope = viewModelScope,
            submitCoordinator = ShortDramaInputSubmitCoordinator(),
            stateProvider = { getUiState() },
            updateState = { reducer -> setState { reducer(this) } },
            openConversation = { sendEvent(ShortDramaEvent.OpenBrainstormConversation(it)) },
            showUnavailable = { sendEvent(ShortDramaEvent.ShowToast(R.string.dream_creation_login_required)) }
        )
    }

    /**
     * Observers start at construction, before any Init intent arrives, so VIP, credit and role
     * deletion changes are caught from the start.
     */
    init {
        observeBusinessState()
        observeDeletedSelfRole()
    }

    fun getUiState(): ShortDramaUiState = getCurrentState()

    /**
     * Only the model id is seeded here, read from the store for the CREATION scene; all other
     * fields start at their defaults until Init runs.
     */
    override fun createInitialState(): ShortDramaUiState = ShortDramaUiState(
        selectedModelId = ShortDramaInputModelStore.getSavedModelId(ShortDramaInputModelScene.CREATION)
    )

    /**
     * Every branch ends in a state update, an event, a loader call or a return; no branch returns
     * a value.
     */
    override fun handleIntent(intent: ShortDramaIntent) {
        when (intent) {
            is ShortDramaIntent.Init -> handleInit(intent.params)
            is ShortDramaIntent.SelectCreationMode -> setState { this.selectCreationMode(intent.creationMode) }
            is ShortDramaIntent.UpdateInputText -> {
                val current = getUiState()
                // Detects a user edit of a generated prompt. Example: randomPromptId "p1" with
                // content "A"; typing "AB" differs, so the generated prompt is cleared, while text
                // equal to "A" keeps it. A blank id never clears.
                val shouldClearGeneratedPrompt = current.randomPromptId.isNotBlank() &&
                    intent.text != current.randomPromptContent
                setState {
                    this.updateInputText(intent.text)
                        .let { state -> if (shouldClearGeneratedPrompt) state.clearGeneratedPrompt() else state }
                }
                // Called after setState so the draft snapshot is built from state read at this
                // point.
                persistInputDraft()
            }
            is ShortDramaIntent.UpdateRichInputText -> {
                // Identical text returns early, skipping both the state write and the draft write.
                if (getUiState().richInputText == intent.text) return
                setState { this.updateRichInputText(intent.text) }
                persistInputDraft()
            }
            is ShortDramaIntent.UpdateSelectedModelId -> {
                setState { this.updateSelectedModelId(intent.modelId) }
                // The model id is written both to the per-scene store, which createInitialState
                // reads for later instances, and to the draft.
                ShortDramaInputModelStore.saveSelectedModelId(
                    scene = ShortDramaInputModelScene.CREATION,
                    modelKey = intent.modelId
                )
                persistInputDraft()
            }
            is ShortDramaIntent.UpdateReferenceAttachments -> {
                // List equality check: an unchanged attachment list writes neither state nor
                // draft.
                if (getUiState().referenceAttachments == intent.attachments) return
                setState { this.updateReferenceAttachments(intent.attachments) }
                persistInputDraft()
            }
            ShortDramaIntent.ClickRandomGenerate -> handleRandomGenerate()
            ShortDramaIntent.ClickCastingEntry -> handleCastingEntry()
            ShortDramaIntent.ClickBrainstormEntry -> brainstormLauncher.launch()
            is ShortDramaIntent.ResolveCastingRoleResult -> handleCastingRoleResult(intent)
            ShortDramaIntent.ConsumePendingCastingRole -> setState { this.consumePendingCastingRole() }
            is ShortDramaIntent.ClickOutlineCard -> sendEvent(ShortDramaEvent.ShowOutlineDetail(intent.outline))
            is ShortDramaIntent.SelectOutline -> applyOutlineSelection(intent.outline)
            is ShortDramaIntent.StartOutlineCreation -> {
                // The outline is selected, and the draft saved, before the submit event goes out.
                applyOutlineSelection(intent.outline)
                sendEvent(ShortDramaEvent.SubmitOutlineCreation(intent.outline))
            }
            is ShortDramaIntent.SelectDramaCaseTab -> {
                val currentCaseState = getUiState().dramaCaseState
                // A null request means no category report and no load for this tab.
                val targetRequest = currentCaseState.createTabSwitchRequest(intent.tabKey)
                if (targetRequest != null) {
                    // Reported before the load, using the tab key of the current state as "before"
                    // and the request's key as "after".
                    ShortDramaTrackingHelper.reportEnterCategory(
                        tabs = currentCaseState.tabs,
                        beforeTabKey = currentCaseState.selectedTabKey,
                        afterTabKey = targetRequest.tabKey
                    )
                    dramaCaseLoader.load(targetRequest)
                }
            }
            ShortDramaIntent.RefreshDramaCases -> {
                // Refresh runs only when the case state yields a request; otherwise nothing
                // happens.
                getUiState().dramaCaseState.createRefreshRequest()?.let(dramaCaseLoader::load)
            }
            ShortDramaIntent.RetryDramaCases -> dramaCaseLoader.reload()
            is ShortDramaIntent.ClickDramaCase -> {
                // The click action chosen from the selection decides the path: talk detail loads
                // through the launcher, preset scripts show a detail sheet, and Lynx routes open
                // directly.
                when (val clickAction = intent.selection.resolveClickAction()) {
                    DramaCaseClickAction.LoadTalkDetail -> talkCaseLauncher.launch(intent.selection)
                    DramaCaseClickAction.ShowPresetScriptDetail -> sendEvent(ShortDramaEvent.ShowDramaCaseDetail(intent.selection))
                    is DramaCaseClickAction.OpenLynx -> sendEvent(ShortDramaEvent.OpenDramaCaseLynx(clickAction.route))
                    // Selections with no supported action show the missing-point toast instead of
                    // failing silently.
                    DramaCaseClickAction.Unsupported -> sendEvent(ShortDramaEvent.ShowToast(R.string.dream_video_short_drama_required_point_missing))
                }
            }
            is ShortDramaIntent.StartDramaCaseCreation -> {
                // Only preset script selections can start creation; their outline is applied and
                // saved before the submit event is sent.
                if (intent.selection.isPresetScriptSelection()) {
                    applyOutlineSelection(intent.selection.outline)
                    sendEvent(ShortDramaEvent.SubmitDramaCaseCreation(intent.selection))
                } else {
                    sendEvent(ShortDramaEvent.ShowToast(R.string.dream_video_short_drama_required_point_missing))
                }
            }
            is ShortDramaIntent.ToggleTopic -> toggleTopic(intent.topicId)
            is ShortDramaIntent.RemoveTopicToken -> removeTopic(intent.topicId)
            is ShortDramaIntent.ApplyTopicSelection -> applyTopicSelection(intent.topics)
            // A user-triggered LoadTopics always forces a fetch, bypassing the cached-topics check
            // in loadTopics.
            ShortDramaIntent.LoadTopics -> loadTopics(forceRefresh = true)
            ShortDramaIntent.ResetTopics -> resetTopics()
            ShortDramaIntent.ClickAdvancedSettings -> sendEvent(ShortDramaEvent.ShowToast(R.string.dream_video_short_drama_advanced_settings_todo))
            // Forced refresh; handleInit uses force = false for the first load.
            ShortDramaIntent.ClickRefreshOutlines -> storyOutlineLoader.load(force = true)
            ShortDramaIntent.ClickCreditsEntrance -> sendEvent(ShortDramaEvent.OpenCreditsCenter)
            ShortDramaIntent.ClickVipEntrance -> {
                // The schema URL is read from current state when clicked, so it reflects the
                // latest VIP entrance resource.
                sendEvent(ShortDramaEvent.OpenSubscriptionCenter(getUiState().vipButtonSchemaUrl))
            }
            ShortDramaIntent.ClickSubmit -> {
                // Submit logs only the prompt length and mapped topics, then shows a toast; no
                // request is sent from this branch.
                val state = getUiState()
                val topicSubmitParams = state.selectedTopics.map(ShortDramaTopic::toSubmitTopic)
                BLog.info(
                    TAG,
                    "submit short drama, promptLength = ${state.inputText.length}, topics = $topicSubmitParams"
                )
                sendEvent(ShortDramaEvent.ShowToast(R.string.dream_video_short_drama_submit_todo))
            }
            is ShortDramaIntent.PublishGeneratedDrama -> publishGeneratedDrama(intent)
        }
    }

    /**
     * Same path as the Init intent, for callers outside the intent channel.
     */
    fun init(params: ShortDramaInitParams) {
        handleInit(params)
    }

    /**
     * Any fetch failure is ignored without logging; a successful null result still reaches
     * updateResolvedSelfRole and clears the role.
     */
    fun refreshSelfRole(forcePreview: Boolean = false) {
        viewModelScope.launch {
            runCatching { castingRoleService.fetchSelfRole() }
                .onSuccess { info -> updateResolvedSelfRole(info, forcePreview) }
        }
    }

    /**
     * The default is evaluated at call time, so a refresh during a casting entry keeps preview
     * behaviour tied to the processing flag.
     */
    fun updateResolvedSelfRole(
        info: RealPersonRoleInfo?,
        forcePreview: Boolean = getUiState().isCastingEntryProcessing
    ) {
        setState { this.applyResolvedSelfRole(info, forcePreview) }
    }

    fun openCastingEditor(info: RealPersonRoleInfo) {
        setState { this.openCastingEditor(info) }
        sendEvent(ShortDramaEvent.OpenCastingEditor(info))
    }

    fun applyTopicSections(sections: List<DramaTopicSection>) {
        setState { this.applyTopicSections(sections) }
        persistInputDraft()
    }

    /**
     * Falls back from summary to remark to title; ifBlank treats whitespace as blank, so summary
     * "" and remark " " with title "T" gives "T".
     */
    fun resolveOutlineTitle(outline: ShortDramaStoryOutline): String {
        return (outline.summary.ifBlank { outline.remark }.ifBlank { outline.title })
    }

    /**
     * Called from bootstrap and from every credits LiveData emission, always paired with the
     * account's current login state.
     */
    fun updateCommercialState(creditBalance: Long, isLoggedIn: Boolean) {
        setState {
            this.updateCommercialState(
                creditBalance = creditBalance,
                hasLoggedIn = isLoggedIn
            )
        }
    }

    fun updateVipEntranceResource(resource: VipEntranceResource?) {
        var vipButtonText = ""
        // A thrown hasBenefit call counts as false and leaves the text empty; a false hasBenefit
        // result makes isVip true, which selects the renew text.
        val isVip = runCatching { !businessApi.hasBenefit("short_drama_creation") }.getOrDefault(false)
        if (isVip) {
            vipButtonText = getString(R.string.dream_vip_renew)
        }
        setState {
            this.updateVipEntranceResource(
                resource = resource,
                vipButtonText = vipButtonText
            )
        }
    }

    /**
     * Re-entry guard: taps while a casting fetch is in flight are dropped.
     */
    private fun handleCastingEntry() {
        if (getUiState().isCastingEntryProcessing) {
            return
        }
        viewModelScope.launch {
            // The flag is set inside the coroutine, so the guard above takes effect only once the
            // coroutine has run this line.
            setState { this.copy(isCastingEntryProcessing = true) }
            runCatching { castingRoleService.fetchSelfRole() }
                .onSuccess { info ->
                    if (info != null) {
                        openCastingEditor(info)
                    } else {
                        // No self role yet: reset it and send the user to role creation.
                        updateResolvedSelfRole(null, false)
                        sendEvent(ShortDramaEvent.OpenCastingRoleCreatePage)
                    }
                }
                .onFailure { error ->
                    BLog.warnf(TAG, "refresh self role before casting failed", error)
                    // On failure the processing flag is released here and a toast is shown by raw
                    // resource id.
                    setState { this.copy(isCastingEntryProcessing = false) }
                    sendEvent(ShortDramaEvent.ShowToast(2130906339))
                }
        }
    }

    /**
     * Every deletion notification triggers a self role refresh with preview off; the collector
     * lives as long as viewModelScope.
     */
    private fun observeDeletedSelfRole() {
        viewModelScope.launch {
            RemixCharacterDeleteNotifier.deletedCharacterFlow.collect {
                refreshSelfRole()
            }
        }
    }

    /**
     * Two child coroutines run under businessStateJob: VIP changes reload the entrance resource,
     * and each credits value is combined with the current login state.
     */
    private fun observeBusinessState() {
        if (businessStateJob != null) {
            return
        }
        businessStateJob = viewModelScope.launch {
            launch { businessApi.getVipStateLiveData().asFlow().collect { loadVipEntranceResource() } }
            launch {
                businessApi.getCreditsLiveData().asFlow().collect { credits ->
                    updateCommercialState(credits, accountService.isLoggedIn)
                }
            }
        }
    }

    /**
     * Reads the credit balance synchronously, then reloads the VIP entrance and starts remote
     * sync; the initialized flag makes later calls no-ops.
     */
    private fun bootstrap() {
        if (initialized) {
            return
        }
        initialized = true
        val creditBalance = businessApi.getCreditBalance("short_drama_creation")
        updateCommercialState(
            creditBalance = creditBalance,
            isLoggedIn = accountService.isLoggedIn
        )
        loadVipEntranceResource()
        refreshCommercialData()
    }

    private fun refreshCommercialData() {
        // startSync is called outside the coroutine, while fetchUserLiteInfo runs in one; a
        // failure of the latter is only logged.
        businessApi.startSync("short_drama_creation", "update_user_credits")
        viewModelScope.launch {
            runCatching {
                businessApi.fetchUserLiteInfo("short_drama_creation", "update_vip_info")
            }.onFailure { BLog.warnf(TAG, "queryUserLiteInfo failed", it) }
        }
    }

    /**
     * A failed lookup still calls updateVipEntranceResource with null, so state always receives a
     * result, even an empty one.
     */
    fun loadVipEntranceResource() {
        viewModelScope.launch {
            val resource = runCatching {
                businessApi.getVipEntranceResource(
                    key = "short_drama_creation"
                )
            }.onFailure { error ->
                BLog.warnf(TAG, "getVipEntranceResource failed", error)
            }.getOrNull()
            updateVipEntranceResource(resource)
        }
    }

    fun persistInputDraft() {
        val currentState = getUiState()
        // An empty snapshot clears the session's draft instead of storing empty content, so a
        // later Init finds no draft to restore.
        val draftSnapshot = ShortDramaInputDraftSnapshot.fromUiState(currentState)
        val session = ShortDramaInputDraftSessionRegistry.getOrCreateSession(currentState.initParams)
        if (draftSnapshot.hasContent()) {
            session.updateDraft(draftSnapshot)
        } else {
            session.clearDraft()
        }
    }

    private fun handleRandomGenerate() {
        // Two guards: the state flag covers the time until the job starts, and the job check
        // covers a job still active after the flag is cleared.
        if (getUiState().isRandomPromptRequesting) {
            return
        }
        if (randomGenerateJob?.isActive == true) {
            return
        }
        setState { this.copy(isRandomPromptRequesting = true) }
        // elapsedRealtime is monotonic, so durations reported below are not affected by wall clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()
        ShortDramaTechReportHelper.report(
            "random_prompt_apply", "start", 0L, "default", getUiState().initParams.enterFrom
        )
        randomGenerateJob = viewModelScope.launch {
            try {
                runCatching { shortDramaRepository.fetchRandomPrompt() }
                    .onSuccess { prompt ->
                        ShortDramaTechReportHelper.report(
                            "random_prompt_apply", "success", SystemClock.elapsedRealtime() - startTime,
                            "default", getUiState().initParams.enterFrom,
                            promptLength = prompt.content.length
                        )
                        // Order matters: the prompt is applied and the draft saved before the
                        // editor is opened, so the editor sees the new prompt.
                        setState { this.applyRandomPrompt(prompt) }
                        persistInputDraft()
                        sendEvent(ShortDramaEvent.OpenOutlineCreationEditor)
                    }
                    .onFailure { error ->
                        BLog.error(
                            TAG_RANDOM_PROMPT,
                            "[RandomPrompt] load failed, throwable = ${error.javaClass.name}, message = ${error.message}",
                            error
                        )
                        ShortDramaTechReportHelper.report(
                            "random_prompt_apply", "fail", SystemClock.elapsedRealtime() - startTime,
                            "default", getUiState().initParams.enterFrom,
                            errorMsg = ShortDramaTechReportHelper.getErrorMessage(error)
                        )
                        // Failure toast uses a raw resource id; the user's existing input is left
                        // unchanged.
                        sendEvent(ShortDramaEvent.ShowToast(2130906159))
                    }
            } finally {
                // Release the generating flag on every exit path.
                setState { this.copy(isRandomPromptRequesting = false) }
            }
        }
    }

    /**
     * Settings, draft and seed values are computed before branching, so both branches apply the
     * same init state.
     */
    private fun handleInit(params: ShortDramaInitParams) {
        val topAccessoryEnabled = ShortDramaTopAccessoryResolver.isEnabled()
        val conversationalScripts = ShortDramaConversationalScriptResolver.resolveFromSettings().orEmpty()
        // A stored draft is used only when it has content; otherwise the text and attachment seeds
        // built from params are used.
        val draftSnapshot = ShortDramaInputDraftSessionRegistry.getOrCreateSession(params).getDraftSnapshot()
            ?.takeIf { it.hasContent() }
        val inputTextSeed = buildDefaultInputText(params)
        val attachmentSeed = buildInitAttachments(params)
        // When the page is already ready, Init only reapplies params and draft and refreshes role
        // exposure; no other loader runs again.
        if (getUiState().pageReady) {
            setState {
                this.applyInit(
                    initParams = params,
                    conversationalScripts = conversationalScripts
                ).copy(isRoleTopAccessoryEnabled = topAccessoryEnabled)
                    .restoreDraftIfAbsent(
                        draftSnapshot = draftSnapshot,
                        inputTextSeed = inputTextSeed,
                        attachmentSeed = attachmentSeed
                    )
            }
            loadRoleExposureIfNeeded(
                isEnabled = topAccessoryEnabled,
                forceRefresh = false
            )
            return
        }
        setState {
            this.applyInit(
                initParams = params,
                conversationalScripts = conversationalScripts
            ).copy(isRoleTopAccessoryEnabled = topAccessoryEnabled)
                .restoreDraftIfAbsent(
                    draftSnapshot = draftSnapshot,
                    inputTextSeed = inputTextSeed,
                    attachmentSeed = attachmentSeed
                )
        }
        // Runs first; because it rethrows bootstrap failures, a throw here stops the outline,
        // case, topic and role loads below.
        loadCommercialState(params)
        storyOutlineLoader.load(force = false)
        dramaCaseLoader.load(createDefaultRequest())
        loadTopics(forceRefresh = false)
        refreshSelfRole()
        loadRoleExposureIfNeeded(
            isEnabled = topAccessoryEnabled,
            forceRefresh = false
        )
    }

    /**
     * Reports the commercial state load and rethrows a failure after reporting it.
     */
    private fun loadCommercialState(
        initParams: ShortDramaInitParams
    ) {
        // Duration runs from this point to the success or fail report.
        val startTime = SystemClock.elapsedRealtime()
        ShortDramaTechReportHelper.report(
            "commercial_state_load", "start", 0L, "default", initParams.enterFrom
        )
        runCatching { bootstrap() }
            .onSuccess {
                ShortDramaTechReportHelper.report(
                    "commercial_state_load", "success", SystemClock.elapsedRealtime() - startTime,
                    "default", initParams.enterFrom
                )
            }
            .onFailure { error ->
                ShortDramaTechReportHelper.report(
                    "commercial_state_load", "fail", SystemClock.elapsedRealtime() - startTime,
                    "default", initParams.enterFrom,
                    errorMsg = ShortDramaTechReportHelper.getErrorMessage(error)
                )
                throw error
            }
    }

    /**
     * The title passed with the outline comes from resolveOutlineTitle's summary, remark, title
     * fallback.
     */
    private fun applyOutlineSelection(outline: ShortDramaStoryOutline) {
        setState { this.selectOutline(outline, resolveOutlineTitle(outline)) }
        persistInputDraft()
    }

    private fun toggleTopic(topicId: String) {
        // A null result means the topic change did not apply, so neither state nor draft is
        // written.
        val updatedState = toggleTopicSelection(getUiState(), topicId)
            ?: return
        setState { updatedState }
        persistInputDraft()
    }

    private fun applyTopicSelection(topics: List<ShortDramaTopic>) {
        // The new state is computed from a snapshot taken before setState and then set as a whole.
        val updatedState = getUiState().applyTopicTokens(topics)
        setState { updatedState }
        persistInputDraft()
    }

    private fun removeTopic(topicId: String) {
        val updatedState = removeTopicSelection(getUiState(), topicId)
            ?: return
        setState { updatedState }
        persistInputDraft()
    }

    private fun resetTopics() {
        // Discards the topic selection and saves the draft, which is cleared when nothing else
        // remains.
        val updatedState = getUiState().discardTopicSelection()
        setState { updatedState }
        persistInputDraft()
    }

    private fun loadTopics(forceRefresh: Boolean) {
        // Skips while a load is in flight; non-forced calls also skip once topics exist and a job
        // has been started.
        if (getUiState().isTopicLoading) {
            return
        }
        if (!forceRefresh && getUiState().topics.isNotEmpty() && topicsJob != null) {
            return
        }
        topicsJob = viewModelScope.launch {
            val startTime = SystemClock.elapsedRealtime()
            ShortDramaTechReportHelper.report(
                "drama_topic_fetch", "start", 0L, "default", getUiState().initParams.enterFrom,
                refreshType = ShortDramaTechReportHelper.getRefreshType(forceRefresh)
            )
            // The loading flag is set after the start report, inside the coroutine.
            setState { this.copy(isTopicLoading = true) }
            runCatching { shortDramaRepository.fetchTopicSections() }
                .onSuccess { sections ->
                    applyTopicSections(sections)
                    val duration = SystemClock.elapsedRealtime() - startTime
                    val enterFrom = getUiState().initParams.enterFrom
                    // Counts items across all sections, for example sections of 3 and 2 items
                    // report 5.
                    val topicCount = sections.sumOf { section -> section.items.size }
                    ShortDramaTechReportHelper.report(
                        "drama_topic_fetch", "success", duration, "default", enterFrom,
                        totalCount = topicCount,
                        selectedCount = getUiState().selectedTopics.size,
                        refreshType = ShortDramaTechReportHelper.getRefreshType(forceRefresh)
                    )
                }
                .onFailure { error ->
                    BLog.warnf(TAG, "loadTopics failed", error)
                    ShortDramaTechReportHelper.report(
                        "drama_topic_fetch", "fail", SystemClock.elapsedRealtime() - startTime,
                        "default", getUiState().initParams.enterFrom,
                        refreshType = ShortDramaTechReportHelper.getRefreshType(forceRefresh),
                        errorMsg = ShortDramaTechReportHelper.getErrorMessage(error)
                    )
                    // On the failure path the loading flag is cleared here, after the fail report.
                    setState { this.copy(isTopicLoading = false) }
                }
        }
    }

    private fun handleCastingRoleResult(result: ShortDramaIntent.ResolveCastingRoleResult) {
        // Any result code other than RESULT_OK, including cancel, clears the processing flag
        // without resolving a role.
        if (result.resultCode != Activity.RESULT_OK) {
            setState { this.copy(isCastingEntryProcessing = false) }
            return
        }
        viewModelScope.launch {
            setState { this.copy(isCastingEntryProcessing = true) }
            val info = runCatching {
                // A failure is logged and turned into null, which then follows the same path as an
                // empty result.
                castingRoleService.resolveCastingRoleResult(result.resultCode, result.data)
            }.onFailure { error ->
                BLog.warnf(TAG, "resolve casting role result failed", error)
            }.getOrNull()
            if (info != null) {
                openCastingEditor(info)
            } else {
                setState { this.copy(isCastingEntryProcessing = false) }
                // With no role resolved, the self role is refetched with preview forced on.
                refreshSelfRole(true)
            }
        }
    }

    private fun publishGeneratedDrama(payload: ShortDramaIntent.PublishGeneratedDrama) {
        // Empty episode lists never open the publish page; a toast is shown instead.
        if (payload.episodes.isEmpty()) {
            BLog.warn(TAG, "publish drama skipped: empty episodes")
            sendEvent(ShortDramaEvent.ShowToast(R.string.dream_video_short_drama_submit_todo))
            return
        }

        // Positional arguments follow the constructor order; the string constants are passed as
        // they stand.
        val launchParams = DramaPublishLaunchParams(
            "NEST_DRAMA",
            "3",
            null,
            payload.isFirstPublish,
            buildMap {
                put("page_from", "drama_creation")
                // Put after page_from, so an extraReportParams entry with key page_from replaces
                // the default value.
                putAll(payload.extraReportParams)
            },
            payload.seriesTitle,
            payload.seriesSummary,
            payload.isDefaultEnableRemix,
            payload.episodes,
            seriesDisplayName = payload.seriesDisplayName
        )
        BLog.info(
            TAG,
            "open drama publish page, episodes=${payload.episodes.size}, " +
                "isFirstPublish=${payload.isFirstPublish}, caller=ShortDramaCreation"
        )
        sendEvent(ShortDramaEvent.OpenDramaPublishPage(launchParams))
    }

    /**
     * isEnabled defaults to the state flag at call time; handleInit passes the freshly resolved
     * value instead.
     */
    internal fun loadRoleExposureIfNeeded(
        isEnabled: Boolean = getUiState().isRoleTopAccessoryEnabled,
        forceRefresh: Boolean
    ) {
        if (!isEnabled) {
            return
        }
        // forceRefresh bypasses the active-job check, and the stored job reference is replaced by
        // the new launch.
        if (!forceRefresh && roleExposureJob?.isActive == true) {
            return
        }
        roleExposureJob = viewModelScope.launch {
            // The loading state is applied before the repository call, so the UI shows loading
            // even when the call fails quickly.
            setState { this.applyRoleExposureLoading() }
            val uiState = runCatching { roleExposureRepository.loadTopAccessoryState(forceRefresh) }
                .onFailure {
                    BLog.warnf(TAG, "load role exposure failed", it)
                }
                .getOrDefault(ShortDramaRoleTopAccessoryState.fromRoles(emptyList()))
            setState {
                this.applyRoleExposure(uiState)
            }
        }
    }
}
