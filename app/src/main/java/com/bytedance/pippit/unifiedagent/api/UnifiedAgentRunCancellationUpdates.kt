/*
 * Caches run statuses for one user at a time and publishes each change as an immutable Snapshot
 * through a StateFlow. recordRun copies the current map, applies its guard rules, caps the size
 * and swaps in a new Snapshot. findRun and snapshotFlow only read the latest value.
 */
package com.bytedance.pippit.unifiedagent.api

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object UnifiedAgentRunCancellationUpdates {
    private const val MAX_RUNS = 256

    private val snapshotState = MutableStateFlow(Snapshot())
    val snapshotFlow: StateFlow<Snapshot> = snapshotState.asStateFlow()

    fun findRun(userId: Long, threadId: String?, runId: String?): Run? {
        val snapshot = snapshotState.value
        // A snapshot owned by another user, or a blank id, yields null rather than a run from
        // someone else's cache.
        if (snapshot.userId != userId || threadId.isNullOrBlank() || runId.isNullOrBlank()) {
            return null
        }
        return snapshot.runs[cacheKey(threadId, runId)]
    }

    @Synchronized
    fun recordRun(userId: Long, threadId: String, runId: String, commerceReturnStatus: Int?) {
        if (userId <= 0L || threadId.isBlank() || runId.isBlank()) {
            return
        }
        val current = snapshotState.value
        // Recording for a different user starts from an empty map, which discards every run stored
        // for the previous user.
        val nextRuns = if (current.userId == userId) {
            current.runs.toMutableMap()
        } else {
            mutableMapOf()
        }
        val key = cacheKey(threadId, runId)
        val previous = nextRuns[key]
        // A run already stored as in progress keeps that entry when a later status is not in
        // progress.
        if (
            UnifiedAgentCancelPresentation.isInProgressStatus(previous?.commerceReturnStatus) &&
            !UnifiedAgentCancelPresentation.isInProgressStatus(commerceReturnStatus)
        ) {
            return
        }
        // A status in 1..6 is never replaced by one outside that range.
        val previousStatus = previous?.commerceReturnStatus
        if (previousStatus in 1..6 && commerceReturnStatus !in 1..6) {
            return
        }
        val next = Run(
            threadId = threadId,
            runId = runId,
            commerceReturnStatus = commerceReturnStatus,
        )
        // An identical run returns early, so no new snapshot is published.
        if (previous == next) {
            return
        }
        nextRuns[key] = next
        // Evict the oldest entries once the cap is exceeded.
        while (nextRuns.size > MAX_RUNS) {
            // The copied map keeps insertion order, and updating an existing key does not move it.
            // With 257 entries, the first-inserted run is dropped.
            nextRuns.remove(nextRuns.keys.first())
        }
        snapshotState.value = Snapshot(
            userId = userId,
            runs = nextRuns.toMap(),
        )
    }

    private fun cacheKey(threadId: String, runId: String): String {
        return "$threadId:$runId"
    }

    data class Snapshot(
        val userId: Long = 0L,
        val runs: Map<String, Run> = emptyMap(),
    )

    data class Run(
        val threadId: String,
        val runId: String,
        val commerceReturnStatus: Int?,
    )
}
