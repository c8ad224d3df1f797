/*
 * Keeps one StateFlow of agent thread UI state for each thread id and project id pair, fed from
 * the AgentThread objects held by the session store. start resolves a workspace, acquires a thread
 * from the store, collects its model events and may refresh it. Each event, refresh or run check
 * is turned into state by applyEvent, which rebuilds the thread through a per-scope run cache and
 * the mapper. Callers register owners per scope, and that scope's jobs, cache, summary and state
 * are kept until its last owner detaches. Owner bookkeeping and event application run under the
 * instance lock, while IO work runs in coroutines launched in one shared supervisor scope.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThread
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadEvent
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class UnifiedAgentThreadRepository(
    private val sessionStore: AgentThreadSessionStore,
    private val mapper: UnifiedAgentThreadSdkMapper,
) {
    /**
     * A SupervisorJob lets one failed observe or refresh coroutine end without cancelling the
     * others. Most launches replace the main dispatcher with IO or Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Holds one state flow per scope. After the last owner detaches, its entry is dropped, so a
     * later getThreadState call starts from a fresh state holding only the thread id.
     */
    private val stateFlows = ConcurrentHashMap<ThreadScope, MutableStateFlow<UnifiedAgentThreadState>>()

    /**
     * Holds at most one event-collecting job per scope, so events from a thread are not applied
     * twice.
     */
    private val observeJobs = ConcurrentHashMap<ThreadScope, Job>()
    private val refreshJobs = ConcurrentHashMap<ThreadScope, Job>()
    private val owners = ConcurrentHashMap<ThreadScope, MutableSet<OwnerKey>>()

    /**
     * Holds the last logged restore summary per scope, so unchanged summaries are not logged
     * again.
     */
    private val modelSummaries = ConcurrentHashMap<ThreadScope, String>()
    /**
     * This is a plain map, but it is only read and written inside the synchronized applyEvent and
     * detachOwner.
     */
    private val runCaches = mutableMapOf<ThreadScope, UnifiedAgentThreadRunCache>()

    fun getThreadState(threadId: String, canvasProjectId: Long? = null): StateFlow<UnifiedAgentThreadState> {
        return getOrCreateState(threadId, canvasProjectId)
    }

    fun start(
        config: UnifiedAgentPageConfig,
        refreshWhenExistingSession: Boolean = true,
        owner: Any = this,
        agentName: String = DEFAULT_AGENT_NAME,
    ) {
        // A null or blank thread id makes start return without registering an owner or touching
        // any state.
        val threadId = config.threadId?.takeIf { it.isNotBlank() } ?: return
        val projectId = config.canvasProject?.projectId
        addOwner(threadId, projectId, owner)

        // The owner is registered before this coroutine starts, so a detach that happens during
        // the suspending calls below can be seen by the hasOwner checks.
        scope.launch(Dispatchers.IO) {
            val workspaceId = resolveWorkspaceId()
            // A failed or missing workspace lookup comes back as an empty string. It ends with a
            // user-facing error message, and loading is stopped.
            if (workspaceId.isBlank()) {
                getOrCreateState(threadId, projectId).update {
                    it.copy(threadId = threadId, isLoading = false, errorMessage = "获取工作空间失败，请稍后重试")
                }
                return@launch
            }
            if (!hasOwner(threadId, projectId, owner)) return@launch

            val result =
                sessionStore.acquire(
                    owner = owner,
                    threadId = threadId,
                    config = config,
                    workspaceId = workspaceId,
                    threadExtra = buildExtraJson(config),
                    isNewThread = config.pageMode == UnifiedAgentPageMode.NEW_THREAD,
                    agentName = agentName,
                )
            // If the owner detached while acquire was running, the session it just took is handed
            // back to the store, and no observing starts.
            if (!hasOwner(threadId, projectId, owner)) {
                sessionStore.releaseOwnerForThread(owner, threadId)
                return@launch
            }
            val processThread = result.thread
            ensureObserving(threadId, projectId, processThread)
            applyEvent(threadId, projectId, processThread, null)

            // A worked example: with refreshWhenExistingSession true, a reused session refreshes.
            // A new session in NEW_THREAD mode does not refresh, but a new session in
            // RESUME_THREAD mode does.
            val shouldRefresh =
                refreshWhenExistingSession &&
                    (!result.isNewSession || config.pageMode == UnifiedAgentPageMode.RESUME_THREAD)
            BLog.i("UnifiedAgentThreadRepo", "[ModelRestore] start threadId=$threadId pageMode=${config.pageMode.value} newSession=${result.isNewSession} refreshInitial=$refreshWhenExistingSession shouldRefresh=$shouldRefresh")
            if (shouldRefresh) {
                refreshThread(threadId, projectId)
            }
        }
    }

    // Attaches the owner to an already acquired thread and resumes observing it.
    fun releaseThread(threadId: String, cleanupSession: Boolean, owner: Any, projectId: Long?) {
        val processThread = sessionStore.getThread(threadId, projectId) ?: return
        addOwner(threadId, projectId, owner)
        ensureObserving(threadId, projectId, processThread)
        applyEvent(threadId, projectId, processThread, event = null)
        if (cleanupSession) {
            requestRefresh(threadId, projectId)
        }
    }

    /**
     * Releases this owner's hold on the session every time. The scope's jobs, state, summary and
     * run cache are only torn down when no other owner remains.
     */
    @Synchronized
    fun detachOwner(threadId: String, owner: Any = this, projectId: Long? = null) {
        val stillHasOwner = removeOwner(threadId, projectId, owner)
        sessionStore.releaseOwnerForThread(owner, threadId)
        if (stillHasOwner) return
        observeJobs.remove(ThreadScope(threadId, projectId))?.cancel()
        refreshJobs.remove(ThreadScope(threadId, projectId))?.cancel()
        stateFlows.remove(ThreadScope(threadId, projectId))
        modelSummaries.remove(ThreadScope(threadId, projectId))
        runCaches.remove(ThreadScope(threadId, projectId))
    }

    /**
     * If a job already exists but is no longer active, it is replaced by a new collector. An
     * active job is left alone.
     */
    @Synchronized
    fun ensureObserving(threadId: String, projectId: Long?, processThread: AgentThread) {
        val threadScope = ThreadScope(threadId, projectId)
        val currentJob = observeJobs[threadScope]
        if (currentJob?.isActive == true) return
        observeJobs[threadScope] = scope.launch(Dispatchers.Default) {
            processThread.model.events.collect { event ->
                applyEvent(threadId, projectId, processThread, event)
            }
        }
    }

    @Synchronized
    fun applyEvent(
        threadId: String,
        projectId: Long?,
        processThread: AgentThread,
        event: AgentThreadEvent?,
    ) {
        val threadScope = ThreadScope(threadId, projectId)
        // Events are ignored when the store now holds a different AgentThread instance for this
        // scope, or when no owner remains. This keeps a replaced or detached thread from writing
        // state.
        if (sessionStore.getThread(threadId, projectId) !== processThread) return
        if (owners[threadScope].isNullOrEmpty()) return
        // The cache builds the next thread snapshot from the model, and also from the event when
        // there is one. A null event means a full re-read after start, attach or refresh.
        val cache = runCaches.getOrPut(threadScope) { UnifiedAgentThreadRunCache() }
        val nextThread = cache.update(
            threadId = threadId,
            model = processThread.model,
            mapper = mapper,
            event = event,
        )
        val generalSettingsModelResolution = UnifiedAgentGeneralSettingsModelResolver.resolve(
            messages = nextThread.messages,
            runs = nextThread.runs,
        )
        logRestoreSummary(
            threadId = threadId,
            projectId = projectId,
            result = nextThread,
            modelResolution = generalSettingsModelResolution,
        )
        // threadExtra is only taken from ThreadRestored events and is otherwise kept. The
        // positional arguments after artifacts fill the state's remaining copy parameters in
        // declaration order.
        getOrCreateState(threadId, projectId).update {
            it.copy(
                threadId = threadId,
                title = nextThread.title,
                threadExtra = if (event is AgentThreadEvent.ThreadRestored) event.thread.extra else it.threadExtra,
                runs = nextThread.runs,
                messages = nextThread.messages,
                artifacts = nextThread.artifacts,
                generalSettingsModelResolution.hasSettingsPart,
                UnifiedAgentGeneralSettingsModelResolver.latestSettingsData(nextThread.messages),
                generalSettingsModelResolution.videoModelIdentity,
                generalSettingsModelResolution.sourceRunId,
                generalSettingsModelResolution.isPendingSmartAuto,
                generalSettingsModelResolution.isSmartAutoSelection,
                false,
                true,
                null,
            )
        }
    }

    /**
     * A worked example: agentId "a1" gives {"agent_id":"a1"}. A null or blank agentId leaves the
     * object empty, and the method returns an empty string.
     */
    fun buildExtraJson(config: UnifiedAgentPageConfig): String {
        val json =
            JSONObject().apply {
                config.agentId?.takeIf { it.isNotBlank() }?.let { put("agent_id", it) }
            }
        return if (json.length() > 0) json.toString() else ""
    }

    /**
     * Any thrown failure is logged and turned into an empty string, which callers treat as "no
     * workspace".
     */
    suspend fun resolveWorkspaceId(): String {
        return runCatching {
            Commerce.materialUploadService().platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
        }.onFailure {
            BLog.e(TAG, "resolve workspace id failed", it)
        }.getOrDefault("")
    }

    /**
     * At most one active refresh job is kept per scope. Calls that arrive while a refresh is
     * running are dropped.
     */
    private fun requestRefresh(threadId: String, projectId: Long?) {
        val currentJob = refreshJobs[ThreadScope(threadId, projectId)]
        if (currentJob?.isActive == true) return

        refreshJobs[ThreadScope(threadId, projectId)] =
            scope.launch(Dispatchers.IO) {
                refreshThread(threadId, projectId)
            }
    }

    /**
     * Two callers can race to create the flow. putIfAbsent makes sure both get the same instance,
     * because the loser returns the flow that won.
     */
    fun getOrCreateState(threadId: String, canvasProjectId: Long?): MutableStateFlow<UnifiedAgentThreadState> {
        val threadScope = ThreadScope(threadId, canvasProjectId)
        return stateFlows[threadScope] ?: MutableStateFlow(UnifiedAgentThreadState(threadId = threadId)).also {
            val previous = stateFlows.putIfAbsent(threadScope, it)
            if (previous != null) return previous
        }
    }

    @Synchronized
    fun hasOwner(threadId: String, canvasProjectId: Long?, owner: Any): Boolean {
        return owners[ThreadScope(threadId, canvasProjectId)]?.contains(OwnerKey(owner)) == true
    }

    /**
     * Each owner set is a non-thread-safe LinkedHashSet, so every read and change to it goes
     * through the instance lock.
     */
    @Synchronized
    private fun addOwner(threadId: String, canvasProjectId: Long?, owner: Any) {
        owners.getOrPut(ThreadScope(threadId, canvasProjectId)) { linkedSetOf<OwnerKey>() }.add(OwnerKey(owner))
    }

    /**
     * Returns true only when other owners are still registered. When the set becomes empty, the
     * scope entry is removed and false is returned. An unknown scope also returns false.
     */
    @Synchronized
    private fun removeOwner(
        threadId: String,
        canvasProjectId: Long?,
        owner: Any,
    ): Boolean {
        val threadScope = ThreadScope(threadId, canvasProjectId)
        val currentOwners = owners[threadScope] ?: return false
        currentOwners.remove(OwnerKey(owner))
        return if (currentOwners.isEmpty()) {
            owners.remove(threadScope)
            false
        } else {
            true
        }
    }

    suspend fun refreshThread(threadId: String, canvasProjectId: Long?) {
        if (threadId.isBlank()) return
        val state = getOrCreateState(threadId, canvasProjectId)
        val processThread = sessionStore.getThread(threadId, canvasProjectId)
        // If the store has no thread yet, loading stops and a user-facing error asks the user to
        // retry later.
        if (processThread == null) {
            state.update {
                it.copy(threadId = threadId, isLoading = false, errorMessage = "会话初始化中，请稍后重试")
            }
            return
        }

        state.update { it.copy(threadId = threadId, isLoading = true, errorMessage = null) }
        runCatching {
            withContext(Dispatchers.IO) {
                sessionStore.refresh(processThread)
            }
            // Once the store has refreshed the model, applyEvent rewrites the state from it. A
            // failure in either step is logged, stops loading and puts the exception message into
            // the state.
            applyEvent(threadId, canvasProjectId, processThread, event = null)
        }.onFailure {
            BLog.e(TAG, "refreshThread failed threadId=$threadId", it)
            state.update { current ->
                current.copy(threadId = threadId, isLoading = false, errorMessage = it.message)
            }
        }
    }

    suspend fun hasSubmittedMessage(
        threadId: String,
        runId: String,
        messageId: String,
        canvasProjectId: Long?,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val processThread = sessionStore.getThread(threadId, canvasProjectId) ?: return@withContext false
            val accountService =
                Broker.get().createAgent(IAccountService::class.java).first() as IAccountService
            // The account update time is captured before the network refresh. If it changes, the
            // account changed during the call, and the result is discarded.
            val version = accountService.updateTime
            try {
                val refreshedRun = processThread.refreshRun(runId)
                // Returns false rather than applying stale data when the account changed, when the
                // store swapped the thread, or when the refreshed run has a different run id or
                // thread id.
                if (
                    accountService.updateTime != version ||
                    sessionStore.getThread(threadId, canvasProjectId) !== processThread ||
                    refreshedRun.runId != runId ||
                    refreshedRun.threadId != threadId
                ) {
                    return@withContext false
                }
                applyEvent(threadId, canvasProjectId, processThread, event = null)
                // True only if some entry in the refreshed run carries a message with the given
                // id. An empty or null entry list gives false.
                refreshedRun.entryList.orEmpty().any { it.message?.messageId == messageId }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
        }
    }

    private fun logRestoreSummary(
        threadId: String,
        projectId: Long?,
        result: UnifiedAgentThreadFetchResult,
        modelResolution: UnifiedAgentGeneralSettingsModelResolution,
    ) {
        // A worked example: source run "r1", model "m" and flags true/false/false with 3 runs and
        // 7 messages join to "r1|m|true|false|false|3|7".
        val summary =
            listOf(
                modelResolution.sourceRunId.orEmpty(),
                modelResolution.videoModelIdentity.orEmpty(),
                modelResolution.hasSettingsPart.toString(),
                modelResolution.isPendingSmartAuto.toString(),
                modelResolution.isSmartAutoSelection.toString(),
                result.runs.size.toString(),
                result.messages.size.toString(),
            ).joinToString("|")
        // put returns the previous summary for the scope, so a summary equal to the last one skips
        // logging.
        if (modelSummaries.put(ThreadScope(threadId, projectId), summary) == summary) return
        BLog.i("UnifiedAgentThreadRepo", "[ModelRestore] source threadId=$threadId sourceRunId=${modelResolution.sourceRunId.orEmpty()} sourceModel=${modelResolution.videoModelIdentity.orEmpty()} pending=${modelResolution.isPendingSmartAuto} smartAutoSelection=${modelResolution.isSmartAutoSelection} hasSettings=${modelResolution.hasSettingsPart} runCount=${result.runs.size} messageCount=${result.messages.size}")
    }

    private companion object {
        const val TAG = "UnifiedAgentThreadRepo"
        /**
         * The default agentName that start passes to acquire.
         */
        const val DEFAULT_AGENT_NAME = "pippit_nest_agent"
    }

    /**
     * The map key for all per-thread data. The same thread id under a different project id, or
     * under null, is a separate scope with its own state, owners and jobs.
     */
    private data class ThreadScope(
        val threadId: String,
        val projectId: Long?,
    )

    // Owners are compared by identity, not by equals().
    private class OwnerKey(
        private val instance: Any,
    ) {
        override fun hashCode(): Int = System.identityHashCode(instance)

        override fun equals(other: Any?): Boolean = other is OwnerKey && instance === other.instance
    }
}
