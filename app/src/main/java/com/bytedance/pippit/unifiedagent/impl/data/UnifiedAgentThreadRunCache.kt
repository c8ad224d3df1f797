package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.resolveMaterialId
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadEvent
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IAgentThreadModel

// Caches one mapped result per run so that an event only rebuilds the runs it touches.
internal class UnifiedAgentThreadRunCache {
    private var resultsByRunId = mutableMapOf<String, UnifiedAgentThreadFetchResult>()
    private var lastRunId: String? = null

    // Whether the run id of the last seen snapshot was blank.
    private var lastRunIdBlank: Boolean = false

    /**
     * Returns the merged result for the whole thread. Runs are rebuilt only when the event, a
     * missing cache entry or a change of current run calls for it.
     */
    fun update(
        threadId: String,
        model: IAgentThreadModel,
        mapper: UnifiedAgentThreadSdkMapper,
        event: AgentThreadEvent?,
    ): UnifiedAgentThreadFetchResult {
        // The sort is stable, so runs with equal createdAt keep the model's order.
        val sortedRunStates = model.runStates.sortedBy { it.createdAt }

        // Keep cached results aligned with the latest sorted run list.
        val allowedRunIds = sortedRunStates.map { it.runId }.toSet()
        // Removing from the keys view removes the entries too, so runs no longer in the model are
        // dropped from the cache.
        resultsByRunId.keys.retainAll(allowedRunIds)

        // A null or unlisted event rebuilds every run. Basic-info changes start from an empty set
        // and rely on the current-run check below.
        val runIdsToRebuild = when (event) {
            is AgentThreadEvent.RunStatesChanged -> event.runIds.toMutableSet()
            is AgentThreadEvent.RunMessagesChanged -> mutableSetOf(event.runId)
            is AgentThreadEvent.RunMessageReceived -> mutableSetOf(event.message.runId)
            is AgentThreadEvent.ThreadBasicInfoChanged -> mutableSetOf()
            else -> allowedRunIds.toMutableSet()
        }
        // Runs without a cached result are always built.
        for (played in allowedRunIds) {
            if (!resultsByRunId.containsKey(played)) {
                runIdsToRebuild += played
            }
        }

        // The current run id comes from the queue info, falling back to the snapshot's own id.
        val lastRun = model.runSnapshot
        val runId = lastRun?.runQueueInfo?.runId ?: lastRun?.runId
        // With no snapshot this is false, so a missing snapshot never forces a full rebuild.
        val blankRunForLast = if (lastRun != null) runId.isNullOrBlank() else false

        // When the current run changes (or the basic thread info changes), rebuild the old and
        // new current runs; if either run id was blank, rebuild all runs.
        if (event is AgentThreadEvent.ThreadBasicInfoChanged || runId != lastRunId) {
            lastRunId?.let { runIdsToRebuild += it }
            runId?.let { runIdsToRebuild += it }

            if (blankRunForLast || lastRunIdBlank) {
                runIdsToRebuild += allowedRunIds
            }
        }
        // Stored after the comparison so the next call compares against this call's run.
        lastRunId = runId
        lastRunIdBlank = blankRunForLast

        // Rebuild only the runs selected above.
        val playedRuns = sortedRunStates.filter { it.runId in runIdsToRebuild }
        if (playedRuns.isNotEmpty()) {
            // Messages are fetched only when some run is rebuilt. A run with no entry maps with an
            // empty list.
            val messagesByRunId = model.messagesByRunId
            for (runState in playedRuns) {
                val runMessages = messagesByRunId[runState.runId].orEmpty()
                resultsByRunId[runState.runId] = mapper.mapRunThread(
                    threadId = threadId,
                    model = model,
                    run = runState,
                    messages = runMessages,
                )
            }
        }

        val orderedRunArtifacts = sortedRunStates.mapNotNull { resultsByRunId[it.runId]?.artifacts }

        // Dedupe artifacts by artifact id; the LinkedHashMap keeps first-insertion order.
        val mergedArtifactsMap = linkedMapOf<String, UnifiedAgentWithMetaArtifact>()
        for (runArtifacts in orderedRunArtifacts) {
            for (runArtifact in runArtifacts) {
                val artifact = runArtifact.artifactPart.artifact
                val artifactId = artifact?.artifactId.orEmpty().takeIf(String::isNotBlank)
                    ?: runArtifact.artifactPart.resolveMaterialId()
                // A repeated id keeps its first position, but its value is replaced, so the
                // artifact from the latest-created run wins.
                mergedArtifactsMap[artifactId] = runArtifact
            }
        }

        val orderedRunResults = sortedRunStates.mapNotNull { resultsByRunId[it.runId] }

        // Merge the per-run results in creation order.
        return UnifiedAgentThreadFetchResult(
            title = orderedRunResults.lastOrNull { it.title != null }?.title,
            runs = orderedRunResults.flatMap { it.runs },
            messages = orderedRunResults.flatMap { it.messages },
            artifacts = mergedArtifactsMap.values.toList(),
        )
    }
}
