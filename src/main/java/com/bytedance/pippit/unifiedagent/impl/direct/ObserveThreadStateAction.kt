/*
 * Handles each thread-state emission for the generation page and turns it into either a result
 * state or a run-progress state on the model. A resolved artifact result takes priority: the
 * session is recorded, the result is applied, the model refreshes and a show event may be
 * reported. Otherwise the latest matching run chooses the phase, a one-time failure fetch may be
 * launched and retry visibility is computed. Failed or canceled phases also report a show event.
 * requestVersion ties the action to one observation, so a later observation supersedes it.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ObserveThreadStateAction(
    private val requestVersion: Int,
    private val model: DirectGenerationViewModel,
    private val config: DirectGenerationPageConfig,
    private val runId: String,
    private val threadId: String
) : suspend (UnifiedAgentThreadState) -> Unit {
    override suspend fun invoke(threadState: UnifiedAgentThreadState) {
        val state = threadState
        // Ignore updates from a stale observation or after the page was closed.
        if (requestVersion != model.requestVersion || model.isClosed) return
        // Resolution uses the model's current runId, not the runId passed to the constructor.
        val result =
            DirectGenerationResultResolver.resolve(
                artifacts = state.artifacts,
                runId = model.runId,
                mediaKind = config.mediaKind
            )
        if (result != null) {
            model.runId?.let { currentRunId ->
                model.sessionStore.record(
                    threadId = threadId,
                    runId = currentRunId
                )
            }
            model.setState(
                ResultStateUpdate(
                    result = result,
                    config = config
                )
            )
            model.refreshAfterUpdate()
            if (model.trackingEnabled) {
                model.tracking.reportCreationPage(
                    config = model.pageConfig ?: config,
                    state = model.currentState(),
                    action = "show"
                )
            }
            return
        }
        // lastOrNull picks the newest run entry for the current runId. If none matches, currentRun
        // is null and the phase falls through to PROCESSING.
        val currentRun = state.runs.lastOrNull { it.runId == model.runId }
        currentRun?.let { run ->
            model.runId?.let { currentRunId ->
                model.sessionStore.record(
                    threadId = threadId,
                    runId = currentRunId
                )
            }
        }
        // The checks run in order: canceled beats failed, and an idle queue or a queued flag beats
        // a generic terminal state, which maps to FAILED.
        val phase =
            if (currentRun?.isCanceled == true) DirectGenerationPhase.CANCELED
            else if (currentRun?.isFailed == true) DirectGenerationPhase.FAILED
            else when {
                currentRun?.queueInfo?.isIdle == true || currentRun?.isQueued == true -> DirectGenerationPhase.QUEUEING
                currentRun?.isTerminal == true -> DirectGenerationPhase.FAILED
                else -> DirectGenerationPhase.PROCESSING
            }
        // This is read before any fetch is launched, so the first failed update sees null here,
        // and the loaded details arrive later through LoadFailureAction.
        val failure = model.failures[runId]
        val shouldLoadFailure = currentRun?.isFailed == true && !model.failures.containsKey(runId)
        if (shouldLoadFailure) {
            // Reserve the entry so the failure details are fetched only once.
            model.failures[runId] = null
            model.viewModelScope.launch(
                block = LoadFailureAction(
                    threadId = threadId,
                    runId = runId,
                    model = model
                )
            )
        }
        val accountRequired = failure?.code == 11001
        // Example: a failed run with no cached failure and a non-null submitPayload shows retry. A
        // failure with code 11001, or one that is not retryable, hides it.
        val retryVisible =
            !accountRequired &&
                (failure == null || failure.retryable) &&
                config.submitPayload != null &&
                (currentRun?.isFailed == true || currentRun?.isCanceled == true)
        model.setState(
            RunStateUpdate(
                failure = failure,
                info = currentRun,
                threadState = state,
                phase = phase,
                retryVisible = retryVisible
            )
        )
        if (model.trackingEnabled && phase in setOf(DirectGenerationPhase.FAILED, DirectGenerationPhase.CANCELED)) {
            model.tracking.reportCreationPage(
                config = model.pageConfig ?: config,
                state = model.currentState().copy(
                    phase = phase
                ),
                action = "show"
            )
        }
    }
}
