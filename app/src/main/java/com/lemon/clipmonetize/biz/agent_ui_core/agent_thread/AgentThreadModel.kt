/*
 * Keeps the client-side state of one agent thread: its title, the current run snapshot, a list of
 * run states kept sorted by createdAt, the messages of each run, and a revision number for each
 * run's messages. All of this state sits behind one lock. Writers change it inside the lock, then
 * call the optional listener and emit a matching AgentThreadEvent from a coroutine launched in the
 * model's scope. Once a run is marked canceled, later message updates and received messages for it
 * are dropped. Messages whose ids were registered as locally generated are kept through server
 * merges, and their runs are never trimmed.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import com.lemon.clipmonetize.biz.agent_ui_core.model.mergeBriefRunState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The constructor's id set is copied into localGeneratedMessageIds, so later changes to the
 * caller's set have no effect. The default scope uses SupervisorJob, so one failed emission does
 * not cancel the others. clear() cancels this scope.
 */
class AgentThreadModel(
    val listener: AgentThreadModelListener? = null,
    localGeneratedMessageIdSet: MutableSet<String> = mutableSetOf(),
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : IAgentThreadModel {

    /**
     * updateRunSnapshot and updateThreadTitle hand listeners a copy() of this object, so later
     * changes to its var fields do not reach an instance that was already sent.
     */
    private data class ThreadBasicInfo(
        var title: String? = null,
        override var runSnapshot: RunSnapshot? = null,
    ) : IThreadBasicInfo {
        // The title is the thread's identifier, as getThreadId reads it.
        override val threadId: String get() = title.orEmpty()
    }

    /**
     * The JvmName annotations on these get forms stop their JVM names from clashing with the
     * getters of the overriding properties below.
     */
    @JvmName("threadIdValue")
    fun getThreadId(): String? {
        return synchronized(lock) {
            threadBasicInfo.title
        }
    }

    @JvmName("runSnapshotValue")
    fun getRunSnapshot(): RunSnapshot? {
        return synchronized(lock) {
            threadBasicInfo.runSnapshot
        }
    }

    @JvmName("messagesByRunIdValue")
    fun getMessagesByRunId(): Map<String, List<PPMessage>> {
        return synchronized(lock) {
            // Both the map and each list are copied, so the caller holds a snapshot that later
            // updates cannot change.
            runMessages.mapValues { (_, messages) -> messages.toList() }
        }
    }

    /**
     * This merges through upsertRunStates and does not replace the list, so runs missing from the
     * argument are kept.
     */
    @JvmName("setRunStatesList")
    fun setRunStates(runStates: List<BriefRunState>) = upsertRunStates(runStates)

    // The interface's property forms, read through the get forms above.
    override val threadId: String? get() = getThreadId()

    override val runSnapshot: RunSnapshot? get() = getRunSnapshot()

    override val messagesByRunId: Map<String, List<PPMessage>> get() = getMessagesByRunId()

    override var runStates: List<BriefRunState>
        get() = getRunStates()
        set(value) = upsertRunStates(value)

    /**
     * Each incoming state is matched by runId and merged with mergeBriefRunState, or appended if
     * the run is new. A run is reported only if its merged state differs from the stored one. For
     * example, with stored [A(createdAt 5)] and incoming [B(createdAt 3), A unchanged], the list
     * becomes [B, A] and only B is reported.
     */
    fun upsertRunStates(runStates: List<BriefRunState>) {
        val changedRunIds = synchronized(lock) {
            val changedIds = mutableListOf<String>()

            runStates.forEach { incomingState ->
                val existingIndex = this.runStateList.indexOfFirst { it.runId == incomingState.runId }
                if (existingIndex >= 0) {
                    val existingState = this.runStateList[existingIndex]
                    val mergedState = mergeBriefRunState(
                        current = existingState,
                        incoming = incomingState
                    )
                    if (existingState != mergedState) {
                        this.runStateList[existingIndex] = mergedState
                        changedIds += incomingState.runId
                    }
                } else {
                    this.runStateList += incomingState
                    changedIds += incomingState.runId
                }
            }

            this.runStateList.sortBy { it.createdAt }

            changedIds.toList()
        }

        // The listener runs outside the lock. Each event is emitted from its own coroutine, so the
        // caller never waits on the flow. On the default multi-threaded dispatcher, events from
        // separate calls may arrive out of order.
        if (changedRunIds.isNotEmpty()) {
            listener?.onRunStatesChanged(changedRunIds)
            coroutineScope.launch {
                mutableEvents.emit(AgentThreadEvent.RunStatesChanged(changedRunIds))
            }
        }
    }

    /**
     * A run that is already canceled is left unchanged. Otherwise the incoming list becomes the
     * base, and locally generated messages past its end are appended. The revision bump lets
     * mergeThreadSnapshot see that this run changed after a request started. Listeners are
     * notified even when the content is the same.
     */
    fun updateRunMessagesPreservingLocal(runId: String, messages: List<PPMessage>) {
        synchronized(lock) {
            if (isRunCanceled(runId)) {
                return
            }

            val localMessages = runMessages[runId].orEmpty()
            val mergedMessages = mergeLocalMessages(
                localMessages = localMessages,
                incomingMessages = messages
            )

            runMessages[runId] = mergedMessages
            messageRevisions[runId] = ++revisionCounter
        }

        listener?.onRunMessagesChanged(runId)
        coroutineScope.launch {
            mutableEvents.emit(AgentThreadEvent.RunMessagesChanged(runId))
        }
    }

    /**
     * The incoming list replaces the run's messages outright, so locally generated messages are
     * not kept.
     */
    fun updateRunMessagesPreservingRunId(runId: String, messages: List<PPMessage>) {
        synchronized(lock) {
            if (isRunCanceled(runId)) {
                return
            }

            runMessages[runId] = messages.toMutableList()
            messageRevisions[runId] = ++revisionCounter
        }

        listener?.onRunMessagesChanged(runId)
        coroutineScope.launch {
            mutableEvents.emit(AgentThreadEvent.RunMessagesChanged(runId))
        }
    }

    /**
     * This rebuilds the state from a full snapshot. Runs missing from the snapshot are dropped,
     * except canceled runs that are already stored. Messages of dropped runs are removed as well.
     * Revisions are not bumped, and no listener call or event is made.
     */
    fun applyThreadSnapshot(
        title: String?,
        runStates: List<BriefRunState>,
        runMessages: Map<String, List<PPMessage>>,
    ) {
        synchronized(lock) {
            threadBasicInfo.title = title

            val existingStatesByRunId = this.runStateList.associateBy { it.runId }
            val incomingRunIds = runStates.mapTo(mutableSetOf()) { it.runId }
            val snapshotStates = runStates.map { incomingState ->
                mergeBriefRunState(
                    current = existingStatesByRunId[incomingState.runId],
                    incoming = incomingState
                )
            }

            val carriedCanceledStates = existingStatesByRunId.values.filter { state ->
                state.state == RunState.CANCELED.value && state.runId !in incomingRunIds
            }

            this.runStateList.clear()
            this.runStateList += snapshotStates + carriedCanceledStates
            this.runStateList.sortBy { it.createdAt }

            val snapshotMessages = linkedMapOf<String, List<PPMessage>>()
            this.runStateList.forEach { state ->
                val incomingMessages = runMessages[state.runId].orEmpty()
                val localMessages = this.runMessages[state.runId].orEmpty()
                // A canceled run that was known before, by state or by messages, keeps its local
                // messages and ignores the server's. A canceled run seen here for the first time
                // still takes the merged incoming messages.
                val mergedMessages = if (
                    state.state == RunState.CANCELED.value &&
                    (state.runId in existingStatesByRunId || state.runId in this.runMessages)
                ) {
                    localMessages.toMutableList()
                } else {
                    mergeLocalMessages(
                        localMessages = localMessages,
                        incomingMessages = incomingMessages
                    )
                }
                snapshotMessages[state.runId] = mergedMessages
            }
            this.runMessages.clear()
            this.runMessages.putAll(snapshotMessages)
        }
    }

    /**
     * This is an incremental merge. Runs missing from the snapshot are kept, and incoming states
     * are merged in place or appended. A run's messages are skipped if it is canceled and was
     * already known, if it is still streaming, or if its revision changed since the request.
     * Nothing is sent to the listener or the events flow.
     */
    fun mergeThreadSnapshot(
        title: String?,
        runStates: List<BriefRunState>,
        runMessages: Map<String, List<PPMessage>>,
        streamingRunIds: Set<String>,
        messageRevisionsAtRequest: Map<String, Long>,
    ) {
        synchronized(lock) {
            threadBasicInfo.title = title

            runStates.forEach { incomingState ->
                val existingIndex = this.runStateList.indexOfFirst { it.runId == incomingState.runId }
                val existingState = this.runStateList.getOrNull(existingIndex)
                val hasExistingMessages = incomingState.runId in this.runMessages

                val mergedState = mergeBriefRunState(
                    current = existingState,
                    incoming = incomingState
                )
                if (existingIndex >= 0) {
                    this.runStateList[existingIndex] = mergedState
                } else {
                    this.runStateList += mergedState
                }

                if (
                    mergedState.state == RunState.CANCELED.value
                    && (
                        existingState != null ||
                            hasExistingMessages
                    )
                ) {
                    return@forEach
                }

                // messageRevisionsAtRequest is meant to come from getMessageRevisions taken before
                // the request. For example, revision 4 at request and 6 now means newer local
                // data, so the run is skipped. Null on both sides counts as unchanged.
                if (
                    incomingState.runId in streamingRunIds ||
                    messageRevisions[incomingState.runId] != messageRevisionsAtRequest[incomingState.runId]
                ) {
                    return@forEach
                }

                val incomingMessages = runMessages[incomingState.runId].orEmpty()
                val localMessages = this.runMessages[incomingState.runId].orEmpty()
                this.runMessages[incomingState.runId] = mergeLocalMessages(
                    localMessages = localMessages,
                    incomingMessages = incomingMessages
                )
                messageRevisions[incomingState.runId] = ++revisionCounter
            }

            this.runStateList.sortBy { it.createdAt }
        }
    }

    /**
     * Recent runs are the last keepCount in orderRecentRuns order. takeLast throws on a negative
     * keepCount, and 0 makes every run a candidate. For example, with runs numbered 1 to 5 and
     * keepCount 2, runs 4 and 5 stay. Runs 1 to 3 go only if they are terminal, not protected, and
     * hold no locally generated message.
     */
    fun trimRecentRuns(keepCount: Int, protectedRunIds: Set<String>): List<String> {
        val removedRunIds = synchronized(lock) {
            val orderedStates = orderRecentRuns(runStateList)
            val recentRunIds = orderedStates.takeLast(keepCount).mapTo(mutableSetOf()) { it.runId }

            val removableRunIds = runStateList
                .filter { state ->
                    state.runId !in recentRunIds &&
                        state.runId !in protectedRunIds &&
                        isTerminalState(state.state) &&
                        runMessages[state.runId].orEmpty().none { it.messageId in localGeneratedMessageIds }
                }
                .mapTo(mutableSetOf()) { it.runId }

            runStateList.removeAll { it.runId in removableRunIds }
            removableRunIds.forEach { runId ->
                runMessages.remove(runId)
                messageRevisions.remove(runId)
            }

            // A run snapshot pointing at a removed run is cleared without an
            // onThreadBasicInfoChanged call.
            if (threadBasicInfo.runSnapshot?.runId in removableRunIds) {
                threadBasicInfo.runSnapshot = null
            }

            removableRunIds.toList()
        }

        if (removedRunIds.isNotEmpty()) {
            listener?.onRunStatesChanged(removedRunIds)
            coroutineScope.launch {
                mutableEvents.emit(AgentThreadEvent.RunStatesChanged(removedRunIds))
            }
        }

        return removedRunIds
    }

    /**
     * A registered id makes mergeLocalMessages keep that message, and stops trimRecentRuns from
     * removing its run.
     */
    fun addLocalGeneratedMessageId(messageId: String) {
        synchronized(lock) {
            localGeneratedMessageIds += messageId
        }
    }

    @JvmName("runStatesValue")
    fun getRunStates(): List<BriefRunState> {
        return synchronized(lock) {
            runStateList.toList()
        }
    }

    /**
     * The returned copy is meant to be passed back later as messageRevisionsAtRequest.
     */
    fun getMessageRevisions(): Map<String, Long> {
        return synchronized(lock) {
            messageRevisions.toMap()
        }
    }

    /**
     * The title and run snapshot are left as they are. After the scope is canceled, later launches
     * never run, so listener calls still happen but events stop.
     */
    fun clear() {
        synchronized(lock) {
            localGeneratedMessageIds.clear()
            runStateList.clear()
            runMessages.clear()
            messageRevisions.clear()
        }
        coroutineScope.cancel()
    }

    /**
     * A null snapshot is always accepted and clears the current one. A snapshot for a canceled run
     * is ignored. Listeners are told only when the value actually changes.
     */
    fun updateRunSnapshot(snapshot: RunSnapshot?) {
        val changedInfo = synchronized(lock) {
            val shouldIgnore = snapshot != null &&
                isRunCanceled(snapshot.runId)

            if (!shouldIgnore) {
                if (threadBasicInfo.runSnapshot != snapshot) {
                    threadBasicInfo.runSnapshot = snapshot

                    threadBasicInfo.copy()
                } else {
                    null
                }
            } else {
                null
            }

        } ?: return
        listener?.onThreadBasicInfoChanged(changedInfo)
        coroutineScope.launch {
            mutableEvents.emit(
                AgentThreadEvent.ThreadBasicInfoChanged(changedInfo)
            )
        }
    }

    /**
     * Runs are sorted by runNumber only if every run has a positive number. For example, numbers
     * [3, 1, null] have null counted as 0, so the runs are sorted by createdAt. This reads only
     * its argument.
     */
    fun orderRecentRuns(runStates: List<BriefRunState>): List<BriefRunState> {
        return if (runStates.all { (it.runNumber ?: 0) > 0 }) {
            runStates.sortedBy { it.runNumber }
        } else {
            runStates.sortedBy { it.createdAt }
        }
    }

    /**
     * This reads runStateList without taking the lock. Within this class it is always called while
     * the lock is held. A null or unknown runId returns false.
     */
    fun isRunCanceled(runId: String?): Boolean {
        if (runId == null) {
            return false
        }
        return runStateList.any { it.runId == runId && it.state == RunState.CANCELED.value }
    }

    /**
     * The listener and event fire only when the title actually changes.
     */
    fun updateThreadTitle(title: String?) {
        val changedInfo = synchronized(lock) {
            if (threadBasicInfo.title == title) {
                null
            } else {
                threadBasicInfo.title = title

                threadBasicInfo.copy()
            }

        } ?: return
        listener?.onThreadBasicInfoChanged(changedInfo)
        coroutineScope.launch {
            mutableEvents.emit(
                AgentThreadEvent.ThreadBasicInfoChanged(changedInfo)
            )
        }
    }

    /**
     * Unlike the other writers, this calls the listener while the lock is held. The message is not
     * stored. The canceled check runs again inside the coroutine, so a run canceled in between
     * drops the event.
     */
    fun handleMessageReceived(message: PPMessage) {
        // 通知外层
        synchronized(lock) {
            if (isRunCanceled(message.runId)) {
                return
            }

            listener?.onMessageReceived(message)
        }
        coroutineScope.launch {
            val shouldEmitMessage = synchronized(lock) {
                !isRunCanceled(message.runId)
            }
            if (shouldEmitMessage) {
                mutableEvents.emit(
                    AgentThreadEvent.RunMessageReceived(message)
                )
            }
        }
    }

    /**
     * This only emits an event. It changes no state and makes no listener call.
     */
    fun notifyThreadRestored(thread: PPThread) {
        coroutineScope.launch {
            mutableEvents.emit(
                AgentThreadEvent.ThreadRestored(thread)
            )
        }
    }

    /**
     * The incoming list is the base. If the local list is longer and its tail holds locally
     * generated messages, those messages are appended. For example, local [m1, m2, L3, x4] and
     * incoming [m1, m2'] give [m1, m2', L3], so x4 is dropped. Only whether the count is above
     * zero matters.
     */
    private fun mergeLocalMessages(
        localMessages: List<PPMessage>,
        incomingMessages: List<PPMessage>
    ): MutableList<PPMessage> {
        val mergedMessages = incomingMessages.toMutableList()
        val preservedSuffixCount = countPreservedLocalMessages(
            localMessages = localMessages,
            incomingMessages = mergedMessages
        )

        if (preservedSuffixCount > 0) {
            mergedMessages += localMessages.drop(incomingMessages.size)
                .filter { it.messageId in localGeneratedMessageIds }
        }

        return mergedMessages
    }

    // Counts locally generated messages in the part of the local list beyond the incoming list's size.
    private fun countPreservedLocalMessages(
        localMessages: List<PPMessage>,
        incomingMessages: List<PPMessage>
    ): Int {
        if (localMessages.size <= incomingMessages.size) {
            return 0
        }

        var preservedCount = 0
        for (index in localMessages.lastIndex downTo incomingMessages.size) {
            if (localMessages[index].messageId in localGeneratedMessageIds) {
                preservedCount++
            }
        }
        return preservedCount
    }

    /**
     * This lock guards every mutable field below it.
     */
    private val lock = Any()
    /**
     * A single counter is shared by all runs, so each bump gives a value no run has had before.
     */
    private var revisionCounter = 0L
    private val runStateList = mutableListOf<BriefRunState>()
    private val runMessages = mutableMapOf<String, List<PPMessage>>()
    private val messageRevisions = mutableMapOf<String, Long>()
    private val localGeneratedMessageIds = localGeneratedMessageIdSet.toMutableSet()
    private val threadBasicInfo = ThreadBasicInfo()
    /**
     * With no replay, subscribers see only events emitted after they subscribe. Once the 64 buffer
     * slots fill up, the emitting coroutines suspend rather than drop events. With no subscribers,
     * emit returns at once and the event is lost.
     */
    private val mutableEvents = MutableSharedFlow<AgentThreadEvent>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Collectors get a read-only view of the flow, so only this class can emit.
     */
    override val events: SharedFlow<AgentThreadEvent> = mutableEvents.asSharedFlow()
}
