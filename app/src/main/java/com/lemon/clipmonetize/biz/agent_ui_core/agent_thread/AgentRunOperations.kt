/*
 * Refreshes and cancels the agent runs of one thread through the API client, and folds each
 * verified response into the shared thread model. refreshRun fetches a run, checks that its run
 * and thread ids match, and merges it through mergeRunState. mergeRunState writes the brief state
 * into the model and reports terminal runs through onTerminalRun. cancelRun shares one lazily
 * started resolveCancellation request per run id, held in a map guarded by lock. After dispose,
 * pending requests are cancelled, and new requests or merges throw CancellationException.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.api.AgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunEntry
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunEntryType
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTerminalState
import com.lemon.clipmonetize.biz.agent_ui_core.model.toBriefRunState
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

/**
 * onTerminalRun receives the run id each time a merged run ends in a terminal state.
 */
internal class AgentRunOperations(
    private val threadId: String,
    private val apiClient: AgentApiClient,
    private val threadModel: IAgentThreadModel,
    private val scope: CoroutineScope,
    private val logReconciliation: (String) -> Unit = { KMPLog.d("AgentRunOperations", it) },
    private val onTerminalRun: (String) -> Unit
) {
    // Guards disposed, runRequests and the model writes made in mergeRunState.
    private val lock = Any()
    private var disposed = false
    // Maps a run id to its pending cancel request; completed requests remove their own entry.
    private val runRequests = LinkedHashMap<String, Deferred<PPRun>>()

    fun dispose() {
        synchronized(lock) {
            disposed = true
            // Requests are copied and cleared under the lock, then cancelled outside it, so their
            // completion handlers find no entry left to remove.
            val active = runRequests.values.toList()
            runRequests.clear()
            active
        }.forEach { it.cancel() }
    }

    private fun checkNotDisposed() {
        if (disposed) {
            // Callers treat disposal the same way as coroutine cancellation.
            throw CancellationException("Agent thread is disposed")
        }
    }

    // Reads back the entry just written for this run; when no entry matches, the state and
    // commerce return status come from the response itself.
    private fun mergeRunState(run: PPRun): PPRun = synchronized(lock) {
        checkNotDisposed()
        threadModel.runStates = listOf(run.toBriefRunState())
        val runState = threadModel.runStates.firstOrNull { it.runId == run.runId }
        val mergedState = runState?.state ?: run.state
        val mergedCommerceReturnStatus = runState?.commerceReturnStatus ?: run.commerceReturnStatus
        // A canceled run keeps only the messages already known locally
        val mergedEntryList = if (runState?.state == RunState.CANCELED.value) {
            threadModel.messagesByRunId[run.runId].orEmpty().map {
                RunEntry(
                    type = RunEntryType.MESSAGE.value,
                    message = it
                )
            }
        } else {
            run.entryList
        }
        val mergedRun = run.copy(
            state = mergedState,
            entryList = mergedEntryList,
            commerceReturnStatus = mergedCommerceReturnStatus
        )
        // The terminal check uses the merged state, not the raw response state.
        if (isTerminalState(mergedRun.state)) {
            onTerminalRun(run.runId)
        }
        mergedRun
    }

    private fun verifyRunIdentity(runId: String, run: PPRun) {
        // Both ids must match, so a response for another run or thread never reaches the model.
        if (run.runId != runId || run.threadId != threadId) {
            throw IllegalStateException("run response identity mismatch")
        }
    }

    // Falls back to the server's run state when the cancel response is unusable
    suspend fun resolveCancellation(runId: String): PPRun {
        // The try block yields the failure as a value; a usable terminal response returns early
        // from inside it.
        val cancelError = try {
            val cancelResponse = apiClient.cancelRun(runId, threadId).getOrThrow()
                ?: throw IllegalArgumentException("cancel_run response is missing data.run")
            // Stops a cancelled caller before the response touches the model.
            currentCoroutineContext().ensureActive()
            verifyRunIdentity(runId, cancelResponse)
            if (isTerminalState(cancelResponse.state)) {
                return mergeRunState(cancelResponse)
            }
            throw IllegalStateException("cancel_run did not return a terminal run")
        } catch (error: Throwable) {
            error
        }
        // Checked again so the fallback refresh does not run after cancellation.
        currentCoroutineContext().ensureActive()
        logReconciliation("Cancel response unresolved; checking authoritative run state")
        try {
            val run = refreshRun(runId)
            if (isTerminalState(run.state)) {
                return run
            }
        } catch (error: Throwable) {
            // Rethrows the caller's own cancellation instead of hiding it under the original
            // error.
            currentCoroutineContext().ensureActive()
            logReconciliation("Cancel reconciliation failed; preserving original failure")
        }
        // Reached when the fallback fails or still reports a non-terminal run, so the caller sees
        // the first cancel error.
        throw cancelError
    }

    suspend fun refreshRun(runId: String): PPRun {
        if (runId.isBlank()) {
            throw IllegalArgumentException("runId is required")
        }
        // Checked before the network call; mergeRunState checks again afterwards.
        synchronized(lock) {
            checkNotDisposed()
        }
        val run = apiClient.getRun(runId, threadId, listOf("all")).getOrThrow()
        currentCoroutineContext().ensureActive()
        verifyRunIdentity(runId, run)
        return mergeRunState(run)
    }

    // Concurrent cancels of the same run share one request
    suspend fun cancelRun(runId: String): PPRun {
        if (runId.isBlank()) {
            throw IllegalArgumentException("runId is required")
        }
        val request = synchronized(lock) {
            checkNotDisposed()
            val existing = runRequests[runId]
            if (existing != null) {
                existing
            } else {
                // LAZY start means the request begins on its first await; because it runs in
                // scope, one cancelled waiter does not cancel the shared request.
                val created = scope.async(start = CoroutineStart.LAZY) {
                    resolveCancellation(runId)
                }
                runRequests[runId] = created
                // The identity check stops a finished older request from removing a newer request
                // stored under the same run id.
                created.invokeOnCompletion {
                    synchronized(lock) {
                        if (runRequests[runId] === created) {
                            runRequests.remove(runId)
                        }
                    }
                }
                created
            }
        }
        return request.await()
    }

    companion object
}
