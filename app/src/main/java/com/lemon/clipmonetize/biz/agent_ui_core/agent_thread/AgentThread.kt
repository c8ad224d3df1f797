/*
 * Keeps the local picture of one agent conversation thread in step with a backend, and sends user
 * and guidance messages into its runs. A fetch loads the thread into an AgentThreadModel and binds
 * one thread-level observer. Each sync from that observer merges run states into the model and
 * starts a per-run message observer for every open run at or past SUBMITTED. Those observers'
 * callbacks then write messages, snapshots and end states into the model. A single monitor,
 * `lock`, guards the observer map, the in-flight send counts, the trimmed run ids and the closed
 * flag. When `initialRunLimit` is set, the model holds only a recent window of runs, and trimmed
 * run ids are remembered so late events and fetches don't bring them back. After `close()`, every
 * locked path returns early.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.api.AgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.BizError
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.LiteArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunEntry
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunEntryType
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import com.lemon.clipmonetize.biz.agent_ui_core.model.toBriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageListener
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageObserver
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunListener
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunObserver
import com.lemon.clipmonetize.biz.agent_ui_core.util.normalizeMessages
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Uses a default scope with a SupervisorJob, so one failing launched child does not cancel the
 * others. `close()` cancels whatever scope is passed in, including one supplied by the caller.
 */
class AgentThread(
    private val threadId: String,
    val apiClient: AgentApiClient,
    val options: Options,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    listener: AgentThreadModelListener? = null
) : ThreadRunListener {
    companion object {}

    /**
     * When `isNewThread` is false, `init` starts a fetch. `initialRunLimit` turns on the
     * recent-run window.
     */
    data class Options(
        val entranceFrom: String = "",
        val taskType: String? = null,
        val runExtra: String? = null,
        val threadExtra: String? = null,
        val isNewThread: Boolean = true,
        val initialRunLimit: Int? = null,
    )

    /**
     * Every update from fetches, observers and sends lands in this model. `model` exposes it only
     * through its interface.
     */
    val threadModel: AgentThreadModel = AgentThreadModel(listener)

    val model: IAgentThreadModel
        get() = threadModel

    /**
     * Holds at most one observer per run id. Each observer is released when it is removed from the
     * map, and the map is emptied on close.
     */
    private val runObservers: MutableMap<String, RunMessageObserver> = mutableMapOf()
    private var threadObserver: ThreadRunObserver? = null
    /**
     * Holds the non-empty ids of messages passed to `submitMessage`. The same ids are also handed
     * to the model as locally generated.
     */
    private val sentMessageIds: MutableSet<String> = mutableSetOf()
    /**
     * Monitor for all the mutable collections and `isClosed`. Kotlin's `synchronized` is
     * reentrant, so `trimRecentRuns` can be called from code already holding this lock.
     */
    private val lock = Any()
    private var isClosed = false
    private var hasFetchedThread = false

    /**
     * A limit of 0 or less makes `require` throw `IllegalArgumentException` during construction. A
     * null limit keeps every run.
     */
    private val runLimit = options.initialRunLimit?.also {
        require(it > 0)
    }
    /**
     * Counts requests in flight per run id. A run with a count above zero is shielded from
     * trimming until its requests finish.
     */
    private val pendingSendCounts: MutableMap<String, Int> = mutableMapOf()
    /**
     * Run ids dropped by the window. Listener events, observer syncs and fetched snapshots all
     * skip these ids, and the set is cleared only by `close()`.
     */
    private val trimmedRunIds: MutableSet<String> = mutableSetOf()
    /**
     * Shares this thread's model and scope. When a run reaches a terminal state, it calls
     * `disposeRunObserver` to remove and release that run's observer.
     */
    private val runOperations = AgentRunOperations(
        threadId = threadId,
        apiClient = apiClient,
        threadModel = threadModel,
        scope = scope,
        onTerminalRun = ::disposeRunObserver
    )
    /**
     * Lets only one `fetchThread` run at a time, so two refreshes cannot interleave their merges
     * into the model.
     */
    private val refreshMutex: Mutex = Mutex()
    /**
     * State given to a run created locally in `submitMessage` before the server has answered.
     */
    private var defaultRunState: RunState = RunState.UNSPECIFIED

    val runStates: List<BriefRunState>
        get() = threadModel.getRunStates()

    val runList: List<PPRun>
        get() {
            // Builds fresh `PPRun`s on every read, ordered by `createdAt`. Each message is wrapped
            // as a MESSAGE entry with no artifact, `updatedAt` copies `createdAt`, and a run with
            // no messages gets an empty entry list.
            val states = threadModel.getRunStates().sortedBy { it.createdAt }
            val messagesByRunId = threadModel.getMessagesByRunId()
            return states.map { state ->
                val messages = messagesByRunId[state.runId] ?: emptyList()
                PPRun(
                    runId = state.runId,
                    threadId = threadId,
                    state = state.state,
                    entryList = messages.map { RunEntry(RunEntryType.MESSAGE.value, it, null) },
                    createdAt = state.createdAt,
                    updatedAt = state.createdAt,
                    agentName = state.agentName,
                    extra = state.extra,
                    commerceReturnStatus = state.commerceReturnStatus,
                    runNumber = state.runNumber
                )
            }
        }

    val allMessages: List<PPMessage>
        get() {
            // Flattens every run's messages in run order, as built by `runList`.
            val result = mutableListOf<PPMessage>()
            runList.forEach { run ->
                run.entryList?.forEach { entry ->
                    entry.message?.let { result.add(it) }
                }
            }
            return result
        }

    private val latestCreatedAt: Long
        get() = threadModel.getRunStates().maxOfOrNull { it.createdAt } ?: (System.currentTimeMillis() / 1000)

    init {
        // Only an existing thread is fetched at start. A new thread binds its observer once the
        // first submit returns a thread.
        if (!options.isNewThread) {
            scope.launch {
                refreshThread()
            }
        }
    }

    fun close() {
        // Takes a snapshot of the observers and clears all shared state under the lock. The
        // `isClosed` check makes a second call return at once.
        val (observersToRelease, threadObserverToRelease) = synchronized(lock) {
            if (isClosed) return
            isClosed = true
            val observers = runObservers.values.toList()
            val threadObserver = threadObserver
            runObservers.clear()
            this.threadObserver = null
            pendingSendCounts.clear()
            trimmedRunIds.clear()
            observers to threadObserver
        }
        // Run operations and the scope are stopped before the observers are released outside the
        // lock. The model is cleared last.
        runOperations.dispose()
        scope.cancel()
        observersToRelease.forEach { it.release() }
        threadObserverToRelease?.release()
        threadModel.clear()
    }

    private fun startPendingRuns() {
        // Only runs that are not terminal and have a numeric state of at least SUBMITTED get an
        // observer. `startRunObserver` skips any run that already has one.
        val pendingRuns = threadModel.getRunStates().filter {
            !isTerminalState(it.state)
        }
        val advancedRuns = pendingRuns
            .filter { it.state >= RunState.SUBMITTED.value }
        advancedRuns.forEach { run ->
            startRunObserver(run)
        }
    }

    private fun trimRecentRuns() {
        // Does nothing without a limit. Runs that have an unfinished observer or a pending send
        // are passed to the model as protected. Each run the model removes has its observer
        // released and its id added to `trimmedRunIds`.
        val retainedRuns = runLimit ?: return
        synchronized(lock) {
            val activeRunIds = runObservers
                .filterValues { !it.isDone }
                .keys
                .union(pendingSendCounts.keys)
            val removedRunIds = threadModel.trimRecentRuns(retainedRuns, activeRunIds)
            removedRunIds.forEach { runId ->
                runObservers.remove(runId)?.release()
                trimmedRunIds.add(runId)
            }
            if (removedRunIds.isNotEmpty()) {
                KMPLog.info(
                    "AgentThread",
                    "recent_window trimmed threadId=$threadId limit=$retainedRuns " +
                        "removed=$removedRunIds retained=${threadModel.getRunStates().size} " +
                        "protected=${activeRunIds.size} observers=${runObservers.size}"
                )
            }
        }
    }

    private fun attachThreadObserver(observer: ThreadRunObserver) {
        // Registers this class as the listener, then syncs at once so run states the observer
        // already holds are applied without waiting for a change.
        observer.bind(this)
        syncRunList(observer)
    }

    override fun onRunListChange(newRunList: List<BriefRunState>) {
        KMPLog.warning(
            "agent_ui_core_tag",
            "onRunListChange: newRunList $newRunList"
        )
        // The list passed in is only logged. `syncRunList` re-reads the run states from the
        // observer, and nothing happens if no thread observer is bound.
        threadObserver?.let(::syncRunList)
    }

    override fun onThreadTitleChange(newTitle: String?) {
        KMPLog.warning(
            "agent_ui_core_tag",
            "onThreadTitleChange: newTitle $newTitle"
        )
        // The title is re-read from the observer rather than taken from the argument.
        threadObserver?.let(::applyThreadTitle)
    }

    override fun onError(bizError: BizError?) {
        KMPLog.debug(
            "agent_ui_core_tag",
            "onError: bizError $bizError"
        )
    }

    override fun onThreadNotExist() {
        KMPLog.debug(
            "agent_ui_core_tag",
            "onThreadNotExist: threadId $threadId"
        )
    }

    private fun applyThreadTitle(observer: ThreadRunObserver) {
        val title = observer.getThreadTitle()
        // Ignores a null title and a title equal to the thread id.
        if (title != null && title != threadModel.getThreadId()) {
            threadModel.updateThreadTitle(title)
        }
    }

    private fun bindThreadObserver(thread: PPThread?) {
        synchronized(lock) {
            // Binds at most once, and only when a thread was returned and the instance is still
            // open. If `getThreadRunObserver` returns null, the field stays null and a later call
            // can try again.
            if (isClosed || threadObserver != null || thread == null) return
            val instance = apiClient.getThreadRunObserver(threadId)
            threadObserver = instance
            instance?.let(::attachThreadObserver)
        }
    }

    private fun createRunObserver(state: BriefRunState): RunMessageObserver {
        // Seeds the model with the run's state and the observer's current messages before adding
        // the listener.
        val observer = apiClient.getRunMessageObserver(threadId, state.runId)
        threadModel.setRunStates(listOf(state))
        // Without a limit, the observer's list replaces the run's messages. With a limit, the list
        // is merged while keeping local messages, and an empty initial list is not applied at all.
        if (runLimit == null) {
            threadModel.updateRunMessagesPreservingRunId(state.runId, observer.messages)
        } else if (observer.messages.isNotEmpty()) {
            threadModel.updateRunMessagesPreservingLocal(state.runId, observer.messages)
        }
        // Each callback runs under `lock`. Message and snapshot events are dropped once the
        // instance is closed, the run has been trimmed, or the model marks the run CANCELED.
        observer.addListener(object : RunMessageListener {
            override fun onMessageReceived(message: PPMessage) {
                synchronized(lock) {
                    if (isClosed || trimmedRunIds.contains(state.runId)) return
                    val isCanceled = threadModel.getRunStates().any { it.runId == state.runId && it.state == RunState.CANCELED.value }
                    if (isCanceled) return

                    KMPLog.warning(
                        "agent_ui_core_tag",
                        "onMessageReceived: runId ${state.runId} message ${message.messageId}"
                    )
                    threadModel.handleMessageReceived(message)
                }
            }

            override fun onRunMessagesChanged(newMessageList: List<PPMessage>) {
                synchronized(lock) {
                    if (isClosed || trimmedRunIds.contains(state.runId)) return
                    val isCanceled = threadModel.getRunStates().any { it.runId == state.runId && it.state == RunState.CANCELED.value }
                    if (isCanceled) return

                    // Uses the same replace-or-merge rule as the initial load. Trimming runs
                    // afterwards because new messages can change which runs the window keeps.
                    if (runLimit == null) {
                        threadModel.updateRunMessagesPreservingRunId(state.runId, newMessageList)
                    } else {
                        threadModel.updateRunMessagesPreservingLocal(state.runId, newMessageList)
                    }
                    trimRecentRuns()
                }
            }

            override fun onRunSnapshot(runSnapshot: RunSnapshot) {
                synchronized(lock) {
                    if (isClosed || trimmedRunIds.contains(state.runId)) return
                    val isCanceled = threadModel.getRunStates().any { it.runId == state.runId && it.state == RunState.CANCELED.value }
                    if (isCanceled) return

                    KMPLog.warning(
                        "agent_ui_core_tag",
                        "onRunSnapshot: runId ${state.runId}, taskStatus=${runSnapshot.taskStatus}"
                    )
                    threadModel.updateRunSnapshot(runSnapshot)
                }
            }

            override fun onRunFinished() {
                synchronized(lock) {
                    if (isClosed) return
                    // Returns if the run is no longer in the model. Marks the run COMPLETED only
                    // when its state is not already terminal, so an earlier terminal state is
                    // kept.
                    val runState = threadModel.getRunStates().firstOrNull { it.runId == state.runId } ?: return
                    if (!isTerminalState(runState.state)) {
                        threadModel.setRunStates(
                            listOf(
                                runState.copy(state = RunState.COMPLETED.value)
                            )
                        )
                    }

                    trimRecentRuns()

                    KMPLog.warning(
                        "agent_ui_core_tag",
                        "onRunFinished: runId ${state.runId}"
                    )
                }
            }

            override fun onBizError() {
                synchronized(lock) {
                    if (isClosed) return
                    val runState = threadModel.getRunStates().firstOrNull { it.runId == state.runId }
                    if (runState == null) {
                        KMPLog.debug(
                            "agent_ui_core_tag",
                            "onBizError: runId ${state.runId} not found"
                        )
                        return
                    }
                    // Marks the run FAILED unless it is already terminal.
                    if (!isTerminalState(runState.state)) {
                        threadModel.setRunStates(
                            listOf(
                                runState.copy(state = RunState.FAILED.value)
                            )
                        )
                    }
                    // With a limit, the observer is released right away so this run no longer
                    // counts as active when trimming. Without a limit, it stays in the map.
                    if (runLimit != null) {
                        runObservers.remove(state.runId)?.release()
                    }
                    trimRecentRuns()

                    KMPLog.debug(
                        "agent_ui_core_tag",
                        "onBizError: runId ${state.runId}"
                    )
                }
            }
        })
        return observer
    }

    private fun startRunObserver(state: BriefRunState) {
        synchronized(lock) {
            // Skips a closed instance, a run that already has an observer, and a run the model
            // already holds as terminal.
            if (isClosed || runObservers.containsKey(state.runId)) return
            if (threadModel.getRunStates().any { it.runId == state.runId && isTerminalState(it.state) }) {
                return
            }
            // Prefers the model's current state for this run over the argument, so the observer is
            // seeded with the newest known state.
            val latestState = threadModel.getRunStates().find { it.runId == state.runId } ?: state
            val observer = createRunObserver(latestState)
            runObservers[state.runId] = observer
        }
    }

    private fun disposeRunObserver(runId: String) {
        // Called from `runOperations` when a run ends. The map entry is removed under the lock,
        // and the observer is released after the lock is left.
        val observer = synchronized(lock) {
            runObservers.remove(runId)
        }
        observer?.release()
    }

    private fun syncRunList(observer: ThreadRunObserver) {
        synchronized(lock) {
            if (isClosed) return
            // Incoming states overwrite local ones by run id. `visibleBoundary` is the first of
            // the runs that `orderRecentRuns` would keep within the limit.
            val observedStates = observer.getRunStates().toList()
            val currentStates = threadModel.getRunStates().associateBy { it.runId }.toMutableMap()
            val visibleBoundary = runLimit?.let { retainedRuns ->
                threadModel.orderRecentRuns(currentStates.values.toList()).take(retainedRuns).firstOrNull()
            }
            // Example with a boundary at runNumber 7: an incoming terminal run numbered 5 that is
            // not held locally is skipped, while runs numbered 7 or 9 are kept. A trimmed run is
            // skipped whatever its state.
            val incomingStates = observedStates
                .filter { state ->
                    // With a run limit, runs not held locally are skipped when they were trimmed,
                    // or when they are terminal and not newer than the visible boundary.
                    runLimit == null || state.runId in currentStates || (
                        state.runId !in trimmedRunIds &&
                            (!isTerminalState(state.state) ||
                                visibleBoundary == null ||
                                isNewerRun(state, visibleBoundary))
                    )
                }
            incomingStates.forEach { currentStates[it.runId] = it }
            // After the merge, states are stored ordered by `createdAt`, observers start for open
            // runs, and the window is trimmed again.
            val newRunStates = currentStates.values.sortedBy { it.createdAt }
            threadModel.setRunStates(newRunStates)
            startPendingRuns()
            trimRecentRuns()
        }
    }

    private fun isNewerRun(state: BriefRunState, boundary: BriefRunState): Boolean {
        // Compares run numbers when both runs have one; otherwise it compares `createdAt`. Equal
        // values count as newer, so the boundary run itself passes.
        val stateNumber = state.runNumber
        val boundaryNumber = boundary.runNumber
        return if (stateNumber != null && boundaryNumber != null) {
            stateNumber >= boundaryNumber
        } else {
            state.createdAt >= boundary.createdAt
        }
    }

    private fun entryToMessage(entry: RunEntry): PPMessage? {
        // A message entry stamps its own `createdAt` onto every content part.
        entry.message?.let { message ->
            val content = message.content.map { part -> part.copy(createdAt = message.createdAt) }
            return message.copy(content = content)
        }
        // An artifact entry becomes a message whose parts each carry a `LiteArtifact`. Missing ids
        // become "" and a missing time becomes 0. An entry with neither is returned as null and
        // dropped by `mapNotNull`.
        val artifact = entry.artifact ?: return null
        val content = artifact.content?.map { part ->
            part.copy(
                artifact = LiteArtifact(
                    artifactId = artifact.artifactId ?: "",
                    name = artifact.name,
                    createdAt = artifact.createdAt,
                    updatedAt = artifact.updatedAt,
                    description = artifact.description,
                    toolInfoList = artifact.toolInfoList,
                    userAction = artifact.userAction
                )
            )
        }
        return PPMessage(
            messageId = artifact.messageId,
            role = artifact.role ?: "",
            threadId = artifact.threadId ?: "",
            runId = artifact.runId ?: "",
            content = content ?: emptyList(),
            createdAt = artifact.createdAt ?: 0L,
            contextData = artifact.contextData
        )
    }

    private suspend fun fetchThread() {
        if (synchronized(lock) { isClosed }) return
        // Revisions are captured before the request and passed to the merge as the revisions at
        // request time.
        val messageRevisions = threadModel.getMessageRevisions()
        // Without a limit, every field is requested. With a limit, only the run entry lists are
        // requested, and the limit is passed along.
        val fields = listOf(
            if (runLimit == null) "all" else "run_list.entry_list"
        )
        val result = apiClient.getThread(threadId, fields, runLimit)
        // A failed call returns silently. A successful call with no thread is logged and then
        // returns.
        if (result.isFailure) return
        val thread = result.getOrNull()?.thread ?: run {
            KMPLog.debug(
                "agent_ui_core_tag",
                "initByFetchingThread failed, threadId: $threadId"
            )
            return
        }
        hasFetchedThread = true
        // Each run's messages are converted and normalized outside the lock. Only the model writes
        // below take it.
        val runStates = thread.runList?.map { it.toBriefRunState() } ?: emptyList()
        val messagesByRunId = mutableMapOf<String, List<PPMessage>>()
        thread.runList?.forEach { run ->
            val messages = run.entryList?.mapNotNull { entryToMessage(it) } ?: emptyList()
            messagesByRunId[run.runId] = normalizeMessages(messages)
        }
        synchronized(lock) {
            if (isClosed) return
            // Without a limit, the snapshot is applied as is. With a limit, trimmed runs are
            // filtered out and runs whose observers are still running are passed to the merge as
            // streaming.
            if (runLimit == null) {
                threadModel.applyThreadSnapshot(thread.title, runStates, messagesByRunId)
            } else {
                val restoredRunStates = runStates.filterNot { it.runId in trimmedRunIds }
                val activeRunIds = runObservers
                    .filterValues { !it.isDone }
                    .keys
                threadModel.mergeThreadSnapshot(
                    title = thread.title,
                    runStates = restoredRunStates,
                    runMessages = messagesByRunId,
                    streamingRunIds = activeRunIds,
                    messageRevisionsAtRequest = messageRevisions
                )
                trimRecentRuns()
                KMPLog.info(
                    "AgentThread",
                    "recent_window restored threadId=$threadId limit=$runLimit " +
                        "received=${runStates.size} retained=${threadModel.getRunStates().size} " +
                        "runNumbers=${threadModel.getRunStates().map { it.runNumber }}"
                )
            }
            // Binds the thread observer if none exists yet, then re-syncs, so the observer's
            // states are merged into the model before the restored thread is built.
            bindThreadObserver(thread)
            threadObserver?.let(::syncRunList)
            // The restored thread uses local CANCELED runs in place of the backend's: state,
            // entries, return status and number all come from the local copy. For example, a run
            // the backend reports as still running but that was canceled here is reported as
            // canceled.
            val normalizedRunList = runList
            val normalizedRunIds = normalizedRunList.map { it.runId }.toSet()
            val canceledFallbackRuns = linkedMapOf<String, PPRun>()
            normalizedRunList.forEach { run ->
                if (run.state == RunState.CANCELED.value) {
                    canceledFallbackRuns[run.runId] = run
                }
            }
            // With a limit, backend runs missing from the local list are dropped. Local canceled
            // runs absent from the backend are appended at the end.
            val backendRunList = thread.runList.orEmpty()
                .filter { run -> runLimit == null || run.runId in normalizedRunIds }
                .map { run ->
                val fallback = canceledFallbackRuns[run.runId]
                if (fallback != null) {
                    run.copy(
                        state = fallback.state,
                        entryList = fallback.entryList,
                        commerceReturnStatus = fallback.commerceReturnStatus,
                        runNumber = fallback.runNumber
                    )
                } else {
                    run
                }
            }
            val backendRunIds = backendRunList.map { it.runId }.toSet()
            val fallbackOnlyRuns: List<PPRun> = canceledFallbackRuns.values
                .filter { it.runId !in backendRunIds }
            val restoredThread = thread.copy(
                runList = backendRunList + fallbackOnlyRuns
            )
            // Both the listener and the model's own notification receive the same restored thread,
            // while the lock is held.
            threadModel.listener?.onThreadRestored(restoredThread)
            threadModel.notifyThreadRestored(restoredThread)
        }
    }

    private suspend fun submitMessage(
        message: PPMessage?,
        extra: String?,
        artifactList: List<PPMessage>?,
        asGuidance: Boolean
    ): SendMessageResult {
        // The run id comes from the message, or else from the first artifact. A missing or empty
        // id gives code -4. The other codes are -1 for a terminal run, -2 when the model has no
        // message list for the run, and -3 for a failure without a `NetworkError` code.
        val runId = message?.runId ?: artifactList?.firstOrNull()?.runId
        if (runId.isNullOrEmpty()) {
            return SendMessageResult(-4, "run id is missing")
        }
        var createdRunState: BriefRunState? = null
        // The message id is recorded as soon as the run id is known, before the run state is
        // checked.
        message?.messageId?.ifEmpty { null }?.let {
            sentMessageIds.add(it)
            threadModel.addLocalGeneratedMessageId(it)
        }
        val runState = threadModel.getRunStates().find { it.runId == runId }
        if (runState != null) {
            if (isTerminalState(runState.state)) {
                return SendMessageResult(-1, "run not started or already finished")
            }
        } else {
            // An unknown run id creates a local run sorted after all known runs. Seeding it with
            // an empty list lets the lookup below find an entry.
            val newCreatedAt = latestCreatedAt + 1
            val newRunState = BriefRunState(
                runId = runId,
                state = defaultRunState.value,
                createdAt = newCreatedAt,
                extra = extra?.takeIf { it.isNotBlank() }
            )
            threadModel.setRunStates(listOf(newRunState))
            createdRunState = newRunState
            threadModel.updateRunMessagesPreservingLocal(runId, emptyList())
        }
        val messagesInRun = threadModel.getMessagesByRunId()[runId]
            ?: return SendMessageResult(-2, "run not found")
        val mutableMessages = messagesInRun.toMutableList()
        message?.let {
            val sendMessage = when (it.role) {
                AgentRole.USER.value, AgentRole.TOOL.value -> it.copy()
                else -> it
            }
            // When the run already has messages, a USER or TOOL message gets the last message's
            // time plus one, so it sorts after them; a last time of 1700 gives 1701.
            if (mutableMessages.isNotEmpty()) {
                val lastCreatedAt = mutableMessages.last().createdAt
                val adjustedMessage = if (it.role == AgentRole.USER.value || it.role == AgentRole.TOOL.value) {
                    sendMessage.copy(createdAt = lastCreatedAt + 1)
                } else {
                    sendMessage
                }
                mutableMessages.add(adjustedMessage)
            } else {
                mutableMessages.add(sendMessage)
            }
            threadModel.updateRunMessagesPreservingLocal(runId, mutableMessages)
        }
        // USER and TOOL messages go to the server with an empty message id. The local copy keeps
        // its id.
        val reqMessage = when (message?.role) {
            AgentRole.USER.value, AgentRole.TOOL.value -> message?.let { it.copy(messageId = "") }
            else -> message
        }
        // The count is raised before the network call so trimming cannot drop this run while the
        // request is in flight. It is lowered in `finally` on every exit path, including the early
        // -4 returns.
        synchronized(lock) {
            pendingSendCounts[runId] = (pendingSendCounts[runId] ?: 0) + 1
        }
        return try {
            val result = if (!asGuidance) {
                apiClient.submitRun(reqMessage ?: return SendMessageResult(-4, "message is missing"), extra, artifactList)
            } else {
                val guidance = reqMessage ?: return SendMessageResult(-4, "guidance message is missing")
                apiClient.submitGuidanceRun(guidance, extra, artifactList)
            }
            if (result.isFailure) {
                // Uses the `NetworkError` code when there is one, and -3 otherwise.
                val error = result.exceptionOrNull() as? NetworkError
                return SendMessageResult(
                    errorCode = error?.code ?: -3,
                    errorMsg = error?.message ?: result.exceptionOrNull()?.message
                )
            }
            if (!synchronized(lock) { isClosed }) {
                // After success, the thread observer is bound from the returned thread. Without a
                // message, the returned run's state is stored. When this call created the run, the
                // run's observer starts here.
                bindThreadObserver(result.getOrNull()?.thread)
                if (message == null) {
                    result.getOrNull()?.run?.let { threadModel.setRunStates(listOf(it.toBriefRunState())) }
                } else if (createdRunState != null) {
                    startRunObserver(createdRunState)
                }
                if (runLimit != null) {
                    synchronized(lock) {
                        if (!isClosed) {
                            val returnedRun = result.getOrNull()?.run
                            // The returned run number is applied only when the returned run has
                            // the same id as the run sent to.
                            val acceptedNumber = returnedRun
                                ?.takeIf { it.runId == runId }
                                ?.runNumber
                            val existing = threadModel.getRunStates()
                                .firstOrNull { it.runId == runId }
                            if (acceptedNumber != null && existing != null) {
                                val accepted = existing.copy(runNumber = acceptedNumber)
                                threadModel.setRunStates(listOf(accepted))
                                KMPLog.info(
                                    "AgentThread",
                                    "recent_window accepted threadId=$threadId runId=$runId runNumber=${accepted.runNumber}"
                                )
                            }
                        }
                    }
                }
            }
            SendMessageResult(0, null, result.getOrNull())
        } finally {
            synchronized(lock) {
                // A missing count defaults to 1, so it falls to 0 and the entry is removed.
                // Trimming follows, because the run may no longer be protected.
                val nextCount = (pendingSendCounts[runId] ?: 1) - 1
                if (nextCount > 0) {
                    pendingSendCounts[runId] = nextCount
                } else {
                    pendingSendCounts.remove(runId)
                }
                trimRecentRuns()
            }
        }
    }

    suspend fun sendMessage(
        message: PPMessage?,
        extra: String? = null,
        artifactList: List<PPMessage>? = null
    ): SendMessageResult {
        return submitMessage(message, extra, artifactList, asGuidance = false)
    }

    suspend fun sendGuidanceMessage(
        message: PPMessage?,
        extra: String? = null,
        artifactList: List<PPMessage>? = null
    ): SendMessageResult {
        return submitMessage(message, extra, artifactList, asGuidance = true)
    }

    /**
     * Trims in `finally`, so the window is enforced even when the refresh throws.
     */
    suspend fun refreshRun(runId: String): PPRun {
        try {
            return runOperations.refreshRun(runId)
        } finally {
            trimRecentRuns()
        }
    }

    /**
     * Trims in `finally`, as in `refreshRun`.
     */
    suspend fun cancelRun(runId: String): PPRun {
        try {
            return runOperations.cancelRun(runId)
        } finally {
            trimRecentRuns()
        }
    }

    suspend fun refreshThread() {
        // Holding the mutex makes concurrent calls, including the one started by `init`, wait in
        // turn for each fetch to finish.
        refreshMutex.withLock {
            fetchThread()
        }
    }
}
