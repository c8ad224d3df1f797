/*
 * Coroutine body that fetches one run's failure details, caches them in the model and shows them
 * only if that run is still current.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import kotlinx.coroutines.CoroutineScope

internal class LoadFailureAction(
    private val threadId: String,
    private val runId: String,
    private val model: DirectGenerationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = loadDirectGenerationFailure(threadId = threadId, runId = runId)
        // This write happens before the staleness check, so a null result also overwrites the
        // reserved entry.
        model.failures[runId] = failure
        // Only show the failure if it still belongs to the run on screen.
        if (model.runId != runId || model.isClosed || failure == null) return
        model.setState(
            FailureStateUpdate(
                failure = failure
            )
        )
    }
}
