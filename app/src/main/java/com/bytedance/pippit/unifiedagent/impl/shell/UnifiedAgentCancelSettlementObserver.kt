/*
 * While the fragment's view is resumed, the observer collects thread state from the repository,
 * refreshes credits history when a completed run's commerce return status changes, and starts one
 * polling coroutine for each eligible completed run. Each poller waits, re-reads the run through
 * the session store, calls refreshRun, records telemetry and sends a bridge event, stopping once
 * the status is in progress or the run, thread or account no longer matches. All bookkeeping
 * collections are created inside the repeatOnLifecycle block, so they start empty again after
 * every resume. An account change, found by comparing updateTime with the value captured at bind
 * time, stops both collection work and polling.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelSettlementTelemetry
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents
import com.bytedance.pippit.unifiedagent.impl.data.AgentThreadSessionStore
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.refreshCreditsHistory
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Watches the completed runs of a thread and polls their cancel settlement status.
object UnifiedAgentCancelSettlementObserver {
    /**
     * Reads viewLifecycleOwner right away, so it must be called while the fragment has a view.
     */
    fun bind(
        fragment: Fragment,
        config: UnifiedAgentPageConfig,
        sessions: AgentThreadSessionStore,
        repository: UnifiedAgentThreadRepository,
        refreshCommercialData: () -> Unit,
    ) {
        // A null or blank threadId makes bind return without starting anything.
        val threadId = config.threadId?.takeIf { it.isNotBlank() } ?: return
        val projectId = config.canvasProject?.projectId
        // Work is dropped once the account no longer matches the value captured here.
        val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService
        // Captured once here, and every later check compares updateTime against this value.
        val accountVersion = accountService.updateTime

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below RESUMED and restarted on resume.
            // This cancels the collect and every launched poller, and runs may be polled again
            // after a restart.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Holds the run ids that already have a poller in this resumed period. add returns
                // false for a duplicate, so each run gets at most one poller per period.
                val settlementStarted = mutableSetOf<String>()
                // null is a real stored status, so containsKey is needed to tell "never refreshed"
                // apart from "refreshed with null".
                val creditsStatusSettled = mutableMapOf<String, Int?>()
                // Last seen status per run, used to detect runs that have just completed.
                val observedStatuses = mutableMapOf<String, String>()
                // Never cleared within a period, so a run stays eligible once it is added here.
                val changedRunIds = mutableSetOf<String>()
                repository.getThreadState(threadId, projectId)
                    .collect { state ->
                        if (accountService.updateTime != accountVersion) return@collect
                        val completedRuns = state.runs.filter { it.status == "5" }
                        // This is the highest runNumber among status "5" runs, or null when there
                        // is none, which matches no run.
                        val latestRunId = completedRuns.maxByOrNull { it.runNumber }?.runId
                        state.runs.forEach { run ->
                            if (run.status == "5") {
                                // A run first seen already at "5" is not added. For example, "2"
                                // in one emission followed by "5" in the next adds it.
                                if (observedStatuses.containsKey(run.runId) && observedStatuses[run.runId] != "5") changedRunIds += run.runId
                            }
                            // A null status is stored as "", so it still counts as a status other
                            // than "5".
                            observedStatuses[run.runId] = run.status.orEmpty()
                        }
                        var creditsHistoryChanged = false
                        completedRuns.forEach { run ->
                            if (!creditsStatusSettled.containsKey(run.runId) || creditsStatusSettled[run.runId] != run.commerceReturnStatus) {
                                creditsStatusSettled[run.runId] = run.commerceReturnStatus
                                refreshCreditsHistory(accountVersion, threadId, run.runId, run.commerceReturnStatus)
                                creditsHistoryChanged = true
                            }
                        }
                        // Called at most once per emission, however many runs changed.
                        if (creditsHistoryChanged) runSafely(refreshCommercialData)
                        // Poll pending runs, the latest completed run, the initial run and runs that have just completed.
                        val candidateRunIds = completedRuns.filter { run ->
                            when {
                                // Order matters: an in-progress status excludes a run even if it
                                // is the latest, initial or just-completed run.
                                UnifiedAgentCancelPresentation.isInProgressStatus(run.commerceReturnStatus) -> false
                                UnifiedAgentCancelPresentation.isPendingStatus(run.commerceReturnStatus) -> true
                                run.runId == latestRunId -> true
                                run.runId == config.initialGenerationState?.runId -> true
                                else -> run.runId in changedRunIds
                            }
                        }
                        candidateRunIds.forEach { candidate ->
                            if (settlementStarted.add(candidate.runId)) {
                                launch {
                                    // Starts at 2s; UnifiedAgentCancelPolicy adjusts the delay after each wait.
                                    var delayMs = 2_000L
                                    while (true) {
                                        delay(delayMs)
                                        // capDelay runs only after the wait, so the first wait is
                                        // always 2s.
                                        delayMs = UnifiedAgentCancelPolicy.capDelay(delayMs)
                                        if (accountService.updateTime != accountVersion) return@launch
                                        // A missing thread keeps the poller looping, while a
                                        // missing run below ends it.
                                        val thread = sessions.getThread(threadId, projectId) ?: continue
                                        val refreshedState = thread.runStates.firstOrNull { it.runId == candidate.runId } ?: return@launch
                                        // Here the state is compared with the Int 5, unlike the
                                        // string status in the collected thread state.
                                        if (refreshedState.state != 5) return@launch
                                        if (UnifiedAgentCancelPresentation.isInProgressStatus(refreshedState.commerceReturnStatus)) return@launch
                                        // Any failure except cancellation retries on the next loop
                                        // after the delay. Cancellation is rethrown so lifecycle
                                        // cancellation still stops the poller.
                                        val refreshed = try {
                                            thread.refreshRun(candidate.runId)
                                        } catch (throwable: Throwable) {
                                            if (throwable is CancellationException) throw throwable
                                            continue
                                        }
                                        // Checked again after the suspending call: the account,
                                        // the thread instance by identity, the state and both ids.
                                        // Any mismatch ends polling without reporting.
                                        if (accountService.updateTime != accountVersion ||
                                            sessions.getThread(threadId, projectId) !== thread ||
                                            refreshed.state != 5 ||
                                            refreshed.threadId != threadId || refreshed.runId != candidate.runId
                                        ) return@launch
                                        GenerationCancelSettlementTelemetry.recordSettlement(
                                            key = "$threadId:${candidate.runId}",
                                            commerceReturnStatus = refreshed.commerceReturnStatus,
                                            surface = "native_agent",
                                            context = CanvasProjectTrackingContext.buildRunTrackingMap(config, threadId, candidate.runId),
                                        )
                                        UnifiedAgentBridgeEvents.sendRunSettlementChanged(
                                            activity = fragment.activity,
                                            config = config,
                                            threadId = threadId,
                                            runId = candidate.runId,
                                            commerceReturnStatus = refreshed.commerceReturnStatus,
                                        )
                                        // A status that is not in progress keeps polling. An
                                        // in-progress status refreshes commercial data once and
                                        // ends the poller.
                                        if (!UnifiedAgentCancelPresentation.isInProgressStatus(refreshed.commerceReturnStatus)) continue
                                        runSafely(refreshCommercialData)
                                        return@launch
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Runs the block and swallows every exception except CancellationException, which is rethrown
     * so coroutine cancellation still reaches the caller.
     */
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
        }
    }
}
