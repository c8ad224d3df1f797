/*
 * Runs the native unified agent shell page as an MVI view model: handleIntent ignores the
 * interactive clicks until the conversation is ready, builds the initial state on Init and turns
 * the other clicks into one-shot events. observeThread binds the model to one thread id and canvas
 * project id, collects that thread's repository state into UI state, and starts or releases the
 * repository session. submitInput and cancelActiveMessageRun go through the input submit
 * coordinator, then re-bind or refresh the same thread. The fields threadId, canvasProjectId,
 * initialRunId and initialRunText are shared by all these paths. Credits and VIP state come from
 * BusinessApi live data collected at most once per model, and onCleared detaches this model from
 * the thread and resets the coordinator.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.settings.inputbox.ChatFlowMoreButtonConfigSettings
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentAssetPageSettings
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.api.isServerBindingConfirmed
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentPreviewArtifacts
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentRunInfo
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadShareRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState
import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class UnifiedAgentViewModel(
    internal var threadRepository: UnifiedAgentThreadRepository,
    private var inputSubmitCoordinator: UnifiedAgentInputSubmitCoordinator,
    internal var threadShareRepository: UnifiedAgentThreadShareRepository,
    private var moreMenuRedDotStore: UnifiedAgentMoreMenuRedDotStore
) : BaseMviViewModel<UnifiedAgentUiState, UnifiedAgentIntent, UnifiedAgentEvent>() {
    /**
     * The id of the last submitted run and its preview text, kept as a hint until the run shows up
     * as terminal or an active run replaces it. findRunForInitialHint, a successful cancel and
     * switching away from a bound thread clear both.
     */
    internal var initialRunId: String? = null
    internal var initialRunText: String? = null

    /**
     * Thread currently bound. Only observeThread sets it, and it stays null until a non-blank
     * thread id arrives. Together with canvasProjectId it is the key for every repository lookup.
     */
    private var threadId: String? = null
    /**
     * Replaced on each thread switch after the old job is cancelled, so only one collector writes
     * thread state.
     */
    private var threadObserverJob: Job? = null
    private var canvasProjectId: Long? = null
    /**
     * Non-null once observeBusinessState has run, so a repeated Init does not start duplicate live
     * data collectors.
     */
    private var businessStateJob: Job? = null
    /**
     * Saved at Init so that expandMoreMenu marks as seen the same identity whose seen flag was
     * checked.
     */
    private var moreMenuRedDotIdentity: UnifiedAgentMoreMenuRedDotIdentity? = null
    /**
     * Resolved on first access without synchronization and reused after that.
     */
    val businessApi: BusinessApi by lazy(LazyThreadSafetyMode.NONE) {
        ServiceManager.getService(BusinessApi::class.java)
    }
    val accountService: IAccountService by lazy(LazyThreadSafetyMode.NONE) {
        ServiceManager.getService(IAccountService::class.java)
    }
    /**
     * Cleared on every Init and in onCleared.
     */
    val previewArtifacts = UnifiedAgentPreviewArtifacts()

    /** The state as most callers read it: the latest value. */
    val uiState: UnifiedAgentUiState
        get() = currentState

    fun uiStateFlow(): SharedFlow<UnifiedAgentUiState> = state

    /**
     * Hands the intent to the base class through sendIntent; the handleIntent override below is
     * where each intent is processed.
     */
    internal fun handle(intent: UnifiedAgentIntent) = sendIntent(intent)
    /**
     * Records runs submitted from this page (addRun) and decides, from later thread states, which
     * of them now warrant a benefits refresh.
     */
    private val benefitRefreshCoordinator = UnifiedAgentBenefitRefreshCoordinator()

    override fun handleIntent(intent: UnifiedAgentIntent) {
        // These five intents are dropped silently while isConversationReady is false. Close,
        // dismiss and page-load intents still pass.
        val currentUiState = getCurrentState()
        // Interactive entries are ignored until the conversation is ready.
        if (
            !currentUiState.isConversationReady &&
            (intent == UnifiedAgentIntent.ClickCredits ||
                intent == UnifiedAgentIntent.ClickVip ||
                intent == UnifiedAgentIntent.ClickMore ||
                intent is UnifiedAgentIntent.ClickMoreMenuItem ||
                intent == UnifiedAgentIntent.ClickAssetPageEntry)
        ) {
            return
        }
        // AwaitSubmission and SubmissionFailed are handled before Init and skip nothing else. They
        // only apply their state update and return.
        if (intent is UnifiedAgentIntent.AwaitSubmission) {
            setState(awaitSubmissionUpdate(intent))
            return
        }
        if (intent == UnifiedAgentIntent.SubmissionFailed) {
            setState(submissionFailedUpdate())
            return
        }
        // Init runs in this order: clear previews, build the menu and red dot state, set the
        // initial state, bind the thread, then start commercial observation.
        if (intent is UnifiedAgentIntent.Init) {
            previewArtifacts.clear()
            val normalizedConfig = intent.config
            val initialGeneratingState =
                normalizedConfig.initialGenerationState?.takeIf { it.isGenerating }
            // The run id is trimmed and blanks become null. For example " r1 " becomes "r1", and "
            // " gives no initial generating run.
            val initialGeneratingRunId = initialGeneratingState?.runId?.trim().orEmpty().takeIf { it.isNotEmpty() }
            // Menu items come from the more-button settings. When the page has a canvas project,
            // the Asset item gets the script icon string instead of its configured icon.
            val moreMenuItems = UnifiedAgentMoreMenuResolver.buildMenuItems(
                config = obtainConfig(ChatFlowMoreButtonConfigSettings::class)
            ).map { item ->
                if (normalizedConfig.canvasProject != null && item.action == UnifiedAgentMoreMenuAction.Asset) {
                    item.copy(icon = getString(R.string.unified_agent_asset_entry_script_icon))
                } else {
                    item
                }
            }
            // The identity pairs accountService.updateTime with the trimmed device id.
            // expandMoreMenu later marks this same pair as seen.
            val redDotIdentity = UnifiedAgentMoreMenuRedDotIdentity(
                userId = accountService.updateTime,
                deviceId = getDeviceInfo().deviceId.trim()
            )
            moreMenuRedDotIdentity = redDotIdentity
            // The seen flag from the store is passed as hideAssetEntry, so the result depends both
            // on the menu containing the asset entry and on whether this identity has already seen
            // the dot.
            val showAssetMenuRedDot = shouldShowAssetEntry(
                items = moreMenuItems,
                hideAssetEntry = moreMenuRedDotStore.isRedDotSeen(redDotIdentity)
            )
            BLog.info(
                "UnifiedAgentViewModel",
                "[OuterGeneration] init pageMode=${normalizedConfig.pageMode.value} threadId=${normalizedConfig.threadId.orEmpty()} isGenerating=${initialGeneratingState != null} initialGeneratingRunId=${initialGeneratingRunId.orEmpty()}"
            )
            // The initial state is applied before observeThread launches its collector, so the
            // thread-state updates that follow are applied after it.
            setState(
                initUpdate(
                    intent = intent,
                    initialGeneration = initialGeneratingState,
                    initialGeneratingRunId = initialGeneratingRunId,
                    moreMenuItems = moreMenuItems,
                    showAssetMenuRedDot = showAssetMenuRedDot
                )
            )
            // The repository session is synced only when the server binding is confirmed.
            // shouldRefresh is false for NEW_THREAD pages, so an existing session is not refreshed
            // for them.
            observeThread(
                pageConfig = normalizedConfig,
                newThreadId = normalizedConfig.threadId,
                shouldSync = normalizedConfig.isServerBindingConfirmed(),
                shouldRefresh = normalizedConfig.pageMode != UnifiedAgentPageMode.NEW_THREAD
            )
            // Runs on every Init. The live data collectors start only once, but the snapshot, the
            // VIP resource load and the credit sync repeat each time.
            startObserving()
            return
        }

        // The Init, AwaitSubmission and SubmissionFailed branches below are never reached, because
        // those intents returned earlier. They keep the when exhaustive.
        when (intent) {
            UnifiedAgentIntent.ClickCredits -> sendEvent(UnifiedAgentEvent.OpenCreditsCenter)
            UnifiedAgentIntent.ClickVip -> {
                val currentState = getCurrentState()
                // Uses whatever schema URL vipEntranceUpdate last stored, which may still be the
                // initial value before the VIP resource has loaded.
                sendEvent(UnifiedAgentEvent.OpenSubscriptionCenter(currentState.vipButtonSchemaUrl))
            }
            UnifiedAgentIntent.ClickClose -> sendEvent(UnifiedAgentEvent.ClosePage)
            UnifiedAgentIntent.ClickMore -> expandMoreMenu()
            UnifiedAgentIntent.DismissMore -> {
                setState(dismissMoreUpdate())
            }
            is UnifiedAgentIntent.ClickMoreMenuItem -> handleMoreMenuItem(intent.action)
            UnifiedAgentIntent.ClickAssetPageEntry -> sendEvent(UnifiedAgentEvent.OpenAssetPage)
            UnifiedAgentIntent.PageLoadFinished -> {
                val currentUiState = getCurrentState()
                // Applies only while hasMessageFlowLoaded is false. Later finish events change
                // nothing.
                if (!currentUiState.hasMessageFlowLoaded) {
                    setState(pageLoadFinishedUpdate())
                }
            }
            UnifiedAgentIntent.PageLoadTimedOut -> {
                setState(pageLoadTimedOutUpdate())
            }
            is UnifiedAgentIntent.Init -> Unit
            is UnifiedAgentIntent.AwaitSubmission -> Unit
            UnifiedAgentIntent.SubmissionFailed -> Unit
        }
    }

    /**
     * Checks run in order: page config, active run id, thread id, canCancelActiveRun, then
     * isRunCanceling. Each failed check returns Failed with no state change. After that it sets
     * the canceling state, awaits the coordinator, and always reaches the finally block.
     */
    suspend fun cancelActiveMessageRun(
        activity: FragmentActivity
    ): UnifiedAgentRunCancelResult {
        val currentUiState = getCurrentState()
        val pageConfig = currentUiState.pageConfig
            ?: return UnifiedAgentRunCancelResult.Failed("会话初始化失败，请稍后重试")
        val runId = currentUiState.activeMessageRunId
            ?: return UnifiedAgentRunCancelResult.Failed("当前没有正在生成的消息")
        // The bound threadId wins over the config's threadId. If both are missing or blank,
        // initialization is treated as failed.
        val activeThreadId = threadId ?: pageConfig.threadId.orEmpty()
        if (activeThreadId.isBlank()) {
            return UnifiedAgentRunCancelResult.Failed("会话初始化失败，请稍后重试")
        }
        if (!currentUiState.canCancelActiveRun) {
            return UnifiedAgentRunCancelResult.Failed(getString(R.string.aa_run_cancel_unsupported))
        }
        if (currentUiState.isRunCanceling) {
            return UnifiedAgentRunCancelResult.Failed("正在终止，请稍候")
        }
        setState(cancelStartedUpdate())
        return try {
            when (
                val result = inputSubmitCoordinator.cancelRun(
                    activity = activity,
                    pageConfig = pageConfig,
                    threadId = activeThreadId,
                    runId = runId
                )
            ) {
                is UnifiedAgentRunCancelResult.Success -> {
                    // While the call was suspended the page may have switched threads or started a
                    // different run. Success is applied only if it is still the same thread and
                    // the active run is either gone or unchanged; otherwise this returns Failed
                    // instead of the coordinator's Success.
                    val currentRunId = getCurrentState().activeMessageRunId
                    if (
                        threadId == activeThreadId &&
                        (currentRunId == null || currentRunId == runId)
                    ) {
                        // Clearing the hint stops findRunForInitialHint from producing a
                        // placeholder for the cancelled run.
                        initialRunId = null
                        initialRunText = null
                        setState(cancelSucceededUpdate())
                        result
                    } else {
                        UnifiedAgentRunCancelResult.Failed("当前任务已变化，请重试")
                    }
                }
                is UnifiedAgentRunCancelResult.Failed -> {
                    setState(cancelFailedUpdate())
                    result
                }
            }
        } finally {
            // Runs after success, failure, or an exception thrown by the call. It is skipped when
            // the thread changed meanwhile, so the new thread's state is not touched.
            if (threadId == activeThreadId) {
                setState(cancelFinishedUpdate())
            }
        }
    }

    /**
     * Builds three ordered, duplicate-free run id sets from the thread state: active runs,
     * terminal runs, and runs owning an artifact whose subType does not start with
     * "biz/x_data_upload". For example, two such artifacts from run r1 give {r1}. The coordinator
     * returns the run ids that are ready, and nothing happens when none are.
     */
    fun refreshUserBenefitsIfNeeded(threadId: String, threadState: UnifiedAgentThreadState) {
        val runIds = benefitRefreshCoordinator.takeReadyRunIds(
            threadId = threadId,
            activeRunIds = threadState.runs
                .filter { it.isActive }
                .mapTo(linkedSetOf()) { it.runId },
            terminalRunIds = threadState.runs
                .filter { it.isTerminal }
                .mapTo(linkedSetOf()) { it.runId },
            successfulGeneratedArtifactRunIds = threadState.artifacts
                .asSequence()
                .filter { artifact -> !artifact.artifactPart.subType.startsWith("biz/x_data_upload") }
                .mapTo(linkedSetOf()) { it.runId }
        )
        if (runIds.isEmpty()) return

        BLog.info(
            "UnifiedAgentViewModel",
            "refresh user benefits after generated artifact success, runIds=$runIds"
        )
        // The credit sync starts synchronously. The benefit refresh runs in a coroutine, and its
        // failure is only logged.
        businessApi.startSync("unified_agent_native_shell", "update_user_credits")
        viewModelScope.launch {
            runCatching {
                businessApi.refreshBenefitResources(BenefitRefreshReason.TASK_SETTLED)
            }.onFailure { throwable ->
                BLog.warnf(
                    "UnifiedAgentViewModel",
                    "refresh benefit_resource after generated artifact failed",
                    throwable
                )
            }
        }
    }

    /**
     * Also called by loadVipEntranceResource once the resource request finishes.
     */
    fun updateVipEntranceResource(resource: VipEntranceResource?, hasBenefit: Boolean) {
        setState(vipEntranceUpdate(resource, hasBenefit))
    }

    private fun openAssetPage() {
        sendEvent(UnifiedAgentEvent.OpenAssetPage)
    }

    fun isAssetPageEnabled(): Boolean {
        return NativeUnifiedAgentAssetPageSettings.isEnabled()
    }

    /**
     * The seen flag is persisted only when the dot is actually showing. Before Init the identity
     * is null, so nothing is marked and the menu still expands.
     */
    private fun expandMoreMenu() {
        val currentState = getCurrentState()
        if (currentState.showAssetMenuRedDot) {
            moreMenuRedDotIdentity?.also(moreMenuRedDotStore::markRedDotSeen)
        }
        setState(expandMoreMenuUpdate())
    }

    /**
     * Starts the live data collectors first, then applies a synchronous snapshot so the state does
     * not wait for a first emission. It then loads the VIP resource and triggers the credit and
     * user info sync.
     */
    private fun startObserving() {
        observeBusinessState()
        updateCommercialState(
            businessApi.getCreditBalance("unified_agent_native_shell"),
            businessApi.getUserLiteInfo("unified_agent_native_shell"),
            accountService.isLoggedIn
        )
        loadVipEntranceResource()
        refreshCommercialData()
    }

    /**
     * Each collector re-reads the other value and isLoggedIn from their services at emission time,
     * so an update on either stream is combined with the latest value of the other.
     */
    private fun observeBusinessState() {
        if (businessStateJob != null) return
        businessStateJob = viewModelScope.launch {
            launch {
                businessApi.getCreditsLiveData().asFlow().collect { balance ->
                    updateCommercialState(
                        balance,
                        businessApi.getUserLiteInfo("unified_agent_native_shell"),
                        accountService.isLoggedIn
                    )
                }
            }
            launch {
                businessApi.getUserLiteInfoLiveData().asFlow().collect { userLiteInfo ->
                    updateCommercialState(
                        businessApi.getCreditBalance("unified_agent_native_shell"),
                        userLiteInfo,
                        accountService.isLoggedIn
                    )
                }
            }
        }
    }

    private fun loadVipEntranceResource() {
        viewModelScope.launch {
            // A failed request yields a null resource. The state is still updated with the benefit
            // flag.
            val vipEntranceResource = runCatching {
                businessApi.getVipEntranceResource("unified_agent_native_shell")
            }.onFailure { throwable ->
                BLog.warnf("UnifiedAgentViewModel", "getVipEntranceResource failed", throwable)
            }.getOrNull()
            val hasBenefit = businessApi.isBenefitAvailable("unified_agent_native_shell")
            updateVipEntranceResource(vipEntranceResource, hasBenefit)
        }
    }

    /**
     * The fetch result is discarded here, and its failure is only logged. The credit sync starts
     * before the coroutine does.
     */
    fun refreshCommercialData() {
        businessApi.startSync("unified_agent_native_shell", "update_user_credits")
        viewModelScope.launch {
            runCatching {
                businessApi.fetchUserLiteInfo("unified_agent_native_shell", "update_vip_info")
            }.onFailure { throwable ->
                BLog.warnf("UnifiedAgentViewModel", "queryUserLiteInfo failed", throwable)
            }
        }
    }

    /**
     * Detaches this model from the bound thread, using the current project id, and resets the
     * coordinator before the base class clears. androidx cancels viewModelScope, and with it every
     * collector launched here.
     */
    override fun onCleared() {
        previewArtifacts.clear()
        val activeThreadId = threadId
        if (activeThreadId != null) {
            threadRepository.detachOwner(
                threadId = activeThreadId,
                owner = this,
                projectId = canvasProjectId
            )
        }
        inputSubmitCoordinator.reset()
        super.onCleared()
    }

    /**
     * The thread id comes from the bound thread, else from the page config; with neither, the
     * result is an empty map. It reads the repository state's current value without suspending and
     * takes attribution from the last run's extra and the thread extra.
     */
    private fun getArtifactTrackingContext(): Map<String, String> {
        val activeThreadId = threadId
            ?: getCurrentState().pageConfig?.threadId
            ?: return emptyMap()
        val threadState = threadRepository.getThreadState(
            threadId = activeThreadId,
            canvasProjectId = canvasProjectId
        ).value
        return UnifiedAgentArtifactTrackingContextResolver.collectAttribution(
            threadState.runs.lastOrNull()?.extra,
            threadState.threadExtra
        )
    }

    /**
     * Guards come in order. An in-flight share returns silently. A present config without a
     * confirmed server binding returns silently, while a null config passes this check. A blank
     * thread id shows the failure toast.
     */
    private fun shareCurrentThread() {
        val currentState = getCurrentState()
        if (currentState.isShareLoading) return
        val currentConfig = currentState.pageConfig
        if (currentConfig != null && !currentConfig.isServerBindingConfirmed()) {
            return
        }
        val activeThreadId = (threadId ?: currentState.pageConfig?.threadId).orEmpty()
        if (activeThreadId.isBlank()) {
            sendEvent(UnifiedAgentEvent.ShowToast(getString(R.string.unified_agent_share_failed)))
            return
        }

        setState(shareStartedUpdate())
        viewModelScope.launch {
            val shareLinkResult = threadShareRepository.getThreadShareLink(activeThreadId)
            // The loading flag is cleared before the result is examined, so it resets on both
            // success and failure.
            setState(shareFinishedUpdate())
            shareLinkResult.onSuccess { shareLink ->
                sendEvent(UnifiedAgentEvent.CopyShareLink(shareLink))
            }.onFailure { throwable ->
                BLog.error(
                    "UnifiedAgentViewModel",
                    "shareCurrentThread failed threadId=$activeThreadId",
                    throwable
                )
                sendEvent(UnifiedAgentEvent.ShowToast(getString(R.string.unified_agent_share_failed)))
            }
        }
    }

    override fun createInitialState(): UnifiedAgentUiState {
        return UnifiedAgentUiState()
    }

    /**
     * False when no thread is bound, a run is active, the thread is loading or has an error.
     * Otherwise the newest run that is not unspecified must be successful. For example, [success
     * r1, unspecified r2] gives true, [success r1, failed r2] gives false, and no runs gives
     * false.
     */
    fun isRetryAvailable(): Boolean {
        val currentThreadId = threadId ?: return false
        val currentState = getCurrentState()
        if (
            currentState.activeMessageRunId != null ||
            currentState.isThreadLoading ||
            currentState.threadErrorMessage != null
        ) {
            return false
        }

        return threadRepository.getThreadState(currentThreadId, canvasProjectId).value.runs
            .asReversed()
            .firstOrNull { runInfo -> !runInfo.isUnspecified }
            ?.isSuccess == true
    }

    /**
     * Active run ids in list order, with duplicates dropped. Empty until a thread is bound.
     */
    fun getGeneratingRunIds(): Set<String> {
        val currentThreadId = threadId ?: return emptySet()
        return threadRepository.getThreadState(currentThreadId, canvasProjectId).value.runs
            .filter { runInfo -> runInfo.isActive }
            .mapTo(linkedSetOf()) { runInfo -> runInfo.runId }
    }

    /**
     * Before any thread is bound, this falls back to the config's thread id. Both paths use the
     * canvasProjectId field, which stays null until observeThread sets it.
     */
    fun getArtifacts(): List<UnifiedAgentWithMetaArtifact> {
        val currentThreadId = threadId
        if (currentThreadId == null) {
            val pageThreadId = getCurrentState().pageConfig?.threadId ?: return emptyList()
            return threadRepository.getThreadState(pageThreadId, canvasProjectId).value.artifacts
        }
        return threadRepository.getThreadState(currentThreadId, canvasProjectId).value.artifacts
    }

    private fun handleMoreMenuItem(action: UnifiedAgentMoreMenuAction) {
        val currentMenuExpanded = getCurrentState().isMoreMenuExpanded
        // The menu state is toggled from its current value before the action is dispatched, so
        // every item, including Personalization, changes the menu.
        setState(moreMenuToggleUpdate(currentMenuExpanded))
        when (action) {
            UnifiedAgentMoreMenuAction.Share -> {
                shareCurrentThread()
            }
            UnifiedAgentMoreMenuAction.Personalization -> {
                // No action for personalization.
            }
            UnifiedAgentMoreMenuAction.Asset -> {
                openAssetPage()
            }

            is UnifiedAgentMoreMenuAction.OpenScheme -> {
                sendEvent(UnifiedAgentEvent.OpenScheme(action.scheme))
            }

            is UnifiedAgentMoreMenuAction.HelpCenter -> {
                // Uses the bound thread id if it is non-blank, else the config's thread id as it
                // is (possibly blank), else an empty string.
                val activeThreadId = threadId
                    ?.takeIf { threadId -> threadId.isNotBlank() }
                    ?: getCurrentState().pageConfig?.threadId
                    ?: ""
                sendEvent(UnifiedAgentEvent.OpenHelpCenter(action.source, activeThreadId))
            }
        }
    }

    /**
     * A terminal initial run clears the hint first. The newest active, specified run then wins and
     * also clears the hint. Failing that, a placeholder run with runNumber 0 is built from any
     * remaining hint. For example, hint "r2" missing from the list with no active run gives a
     * placeholder "r2"; the same hint on a terminal r2 gives null.
     */
    fun findRunForInitialHint(runInfoList: List<UnifiedAgentRunInfo>): UnifiedAgentRunInfo? {
        val initialRun = runInfoList.firstOrNull { it.runId == initialRunId }
        if (initialRun?.isTerminal == true) {
            initialRunId = null
            initialRunText = null
        }
        val activeRun = runInfoList.asReversed().firstOrNull { runInfo ->
            runInfo.isActive && !runInfo.isUnspecified
        }
        if (activeRun != null) {
            initialRunId = null
            initialRunText = null
            return activeRun
        }
        return initialRunId?.let { runId ->
            UnifiedAgentRunInfo(runId = runId, runNumber = 0)
        }
    }

    /**
     * The callers in this class pass the credit balance from businessApi as userId. VIP is true
     * only when userLiteInfo, its vip and its flag are all present and the flag is true.
     */
    fun updateCommercialState(userId: Long, userLiteInfo: UserLiteInfo?, isLoggedIn: Boolean) {
        val isVip = userLiteInfo?.vip?.flag == true
        setState(commercialStateUpdate(userId, isLoggedIn, isVip))
    }

    /**
     * A null or blank thread id does nothing. The same thread with the same project id only
     * re-syncs or releases. Otherwise it detaches from the old thread, records the new key, swaps
     * the collector, then syncs. With shouldSync and no config, it releases the thread instead,
     * cleaning the session when shouldRefresh is true.
     */
    private fun observeThread(
        pageConfig: UnifiedAgentPageConfig?,
        newThreadId: String?,
        shouldSync: Boolean,
        shouldRefresh: Boolean
    ) {
        val activeThreadId = newThreadId?.takeIf { it.isNotBlank() } ?: return
        val currentThreadId = threadId
        if (currentThreadId == activeThreadId && canvasProjectId == pageConfig?.canvasProject?.projectId) {
            if (shouldSync) {
                if (pageConfig != null) {
                    threadRepository.start(
                        config = pageConfig.copy(threadId = activeThreadId),
                        refreshWhenExistingSession = shouldRefresh,
                        owner = this
                    )
                } else {
                    threadRepository.releaseThread(
                        threadId = activeThreadId,
                        cleanupSession = shouldRefresh,
                        owner = this,
                        projectId = canvasProjectId
                    )
                }
            }
            return
        }
        currentThreadId?.let {
            threadRepository.detachOwner(
                threadId = it,
                owner = this,
                projectId = canvasProjectId
            )
        }
        // Only a switch away from an already bound thread clears the hint. A first binding keeps a
        // hint that submitInput has just set.
        if (currentThreadId != null) {
            initialRunId = null
            initialRunText = null
        }
        threadId = activeThreadId
        canvasProjectId = pageConfig?.canvasProject?.projectId
        // Cancelling stops the old thread's emissions from writing into this page's state after
        // the switch.
        threadObserverJob?.cancel()
        threadObserverJob = viewModelScope.launch {
            threadRepository.getThreadState(activeThreadId, pageConfig?.canvasProject?.projectId)
                .collect { threadState -> setState(threadStateCollector(threadState, activeThreadId, pageConfig)) }
        }
        if (shouldSync) {
            if (pageConfig != null) {
                threadRepository.start(
                    config = pageConfig.copy(threadId = activeThreadId),
                    refreshWhenExistingSession = shouldRefresh,
                    owner = this
                )
            } else {
                threadRepository.releaseThread(
                    threadId = activeThreadId,
                    cleanupSession = shouldRefresh,
                    owner = this,
                    projectId = canvasProjectId
                )
            }
        }
    }

    /**
     * Refuses submission until the conversation is ready. It captures accountService.updateTime
     * before submitting and records the queued run id through onSendQueued. The outcome is applied
     * locally only if that value, the bound thread and the project id are unchanged afterwards.
     */
    suspend fun submitInput(
        activity: FragmentActivity,
        payload: UnifiedAgentSubmitPayload,
        explicitThreadId: String? = null,
        runTextPreview: String? = null,
        onSubmitted: (String) -> Unit = {},
        onError: (String) -> Unit = {},
        onProgress: suspend (String) -> Unit = {}
    ): UnifiedAgentSubmitResult {
        val currentUiState = getCurrentState()
        if (!currentUiState.isConversationReady) {
            val failure = UnifiedAgentSubmitResult.Failed(
                getString(R.string.pippit_na_conversation_preparing)
            )
            return failure
        }
        var previousInitialRunId: String? = null
        val startUserId = accountService.updateTime
        // A non-empty lastRunTracking from the caller is kept as it is. Only an empty one is
        // derived from the current thread.
        val submissionContext = payload.copy(
            lastRunTracking = payload.lastRunTracking.ifEmpty { getArtifactTrackingContext() }
        )
        val submitResult = inputSubmitCoordinator.submit(
            activity = activity,
            payload = submissionContext,
            onSendQueued = { runId ->
                previousInitialRunId = runId
                onSubmitted(runId)
            },
            onSendRejected = onError,
            onMessageSent = onProgress
        )
        if (submitResult is UnifiedAgentSubmitResult.Success) {
            val currentUserId = accountService.updateTime
            val isUserChanged = currentUserId != startUserId
            if (isUserChanged) return submitResult
            // Any of these changes during the suspended submit returns the success without
            // touching local state, the hint or the thread binding.
            if (threadId != null && threadId != payload.threadId) return submitResult
            if (canvasProjectId != payload.pageConfig.canvasProject?.projectId) return submitResult

            benefitRefreshCoordinator.addRun(submitResult.threadId, submitResult.runId)
            val startedRun = threadRepository
                .getThreadState(submitResult.threadId, payload.pageConfig.canvasProject?.projectId)
                .value.runs
                .firstOrNull { runInfo -> runInfo.runId == submitResult.runId }
            // The hint is kept unless the repository already lists the run as terminal. For
            // example, run r5 not yet listed keeps "r5" with the preview text, while r5 already
            // terminal clears both to null.
            val preservedInitialRunId = submitResult.runId.takeIf { startedRun?.isTerminal != true }
            initialRunId = preservedInitialRunId
            initialRunText = if (preservedInitialRunId != null) runTextPreview else null
            BLog.info(
                "UnifiedAgentViewModel",
                "[OuterGeneration] clear initial hint after submit newRunId=${submitResult.runId} previousRunId=${getCurrentState().initialGeneratingRunId.orEmpty()}"
            )
            setState(submitSucceededUpdate(preservedInitialRunId, submitResult, startedRun))
            // Binds to the thread the server returned, with sync and refresh on, so a first submit
            // on a new page starts observing that thread.
            observeThread(
                pageConfig = payload.pageConfig.copy(threadId = submitResult.threadId),
                newThreadId = submitResult.threadId,
                shouldSync = true,
                shouldRefresh = true
            )
            return submitResult
        }

        // Security and mobile-binding results go straight back to the caller with no state change.
        if (submitResult is UnifiedAgentSubmitResult.BlockedBySecurity ||
            submitResult is UnifiedAgentSubmitResult.MobileBindRequired
        ) {
            return submitResult
        }

        if (submitResult is UnifiedAgentSubmitResult.Failed) {
            val isUserChanged = accountService.updateTime != startUserId
            val currentThreadId = threadId
            if (!isUserChanged && (currentThreadId == null || currentThreadId == payload.threadId)) {
                if (canvasProjectId == payload.pageConfig.canvasProject?.projectId) {
                    // When the outcome is unknown and no explicit thread id was given, the hint is
                    // restored from the queued run id, which is null if onSendQueued never fired.
                    // The thread is then refreshed to reconcile with the server.
                    if (submitResult.outcomeUnknown && explicitThreadId == null) {
                        initialRunId = previousInitialRunId
                        initialRunText = runTextPreview
                    }
                    refreshThread(
                        threadId = payload.threadId,
                        projectId = payload.pageConfig.canvasProject?.projectId
                    )
                }
            }
        }
        return submitResult
    }

    /**
     * A null thread id reaches the repository as an empty string.
     */
    private suspend fun refreshThread(threadId: String?, projectId: Long?) {
        threadRepository.refreshThread(threadId.orEmpty(), projectId)
    }

    companion object {
    }
}
