/*
 * Keeps, per thread, the runs that have been seen as active and hands each of them out once, when
 * it is reported terminal or as having produced a successful artifact. Both ids are trimmed, and
 * blank ids are ignored. State lives in two sets: runs known to be active and runs already
 * delivered. Nothing in this class removes entries from either set. A run has to be registered
 * through addRun or activeRunIds before, or in the same call as, the one in which it finishes.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal class UnifiedAgentBenefitRefreshCoordinator {

    private val activeRunKeys = linkedSetOf<RunKey>()
    private val deliveredRunKeys = linkedSetOf<RunKey>()

    fun addRun(
        threadId: String,
        runId: String,
    ) {
        // A blank thread id or run id makes buildRunKey return null, so nothing is added.
        activeRunKeys += buildRunKey(threadId = threadId, runId = runId) ?: return
    }

    // Returns each known run of the thread at most once, after it has finished.
    fun takeReadyRunIds(
        threadId: String,
        activeRunIds: Set<String>,
        terminalRunIds: Set<String>,
        successfulGeneratedArtifactRunIds: Set<String>,
    ): Set<String> {
        // A blank thread returns an empty set and records nothing.
        val normalizedThreadId = threadId.trim().takeIf(String::isNotEmpty) ?: return emptySet()
        // Active ids are registered before filtering, so a run listed as both active and terminal
        // in one call is delivered at once.
        activeRunIds
            .mapNotNull { runId -> buildRunKey(threadId = normalizedThreadId, runId = runId) }
            .forEach(activeRunKeys::add)

        // This is the union of trimmed, non-blank ids, so a run present in both inputs counts
        // once.
        val terminalOrGeneratedRunIds = buildSet {
            terminalRunIds
                .mapNotNull { runId -> runId.trim().takeIf(String::isNotEmpty) }
                .forEach(::add)
            successfulGeneratedArtifactRunIds
                .mapNotNull { runId -> runId.trim().takeIf(String::isNotEmpty) }
                .forEach(::add)
        }
        val readyRunIds = terminalOrGeneratedRunIds
            .filter { runId ->
                val runKey = RunKey(
                    threadId = normalizedThreadId,
                    runId = runId,
                )
                // Suppose "r1" is terminal, was added as active, and has not been delivered: it is
                // returned. A later call with the same input skips it.
                runKey in activeRunKeys && runKey !in deliveredRunKeys
            }
            .toSet()
        // Returned runs are marked delivered here, which gives the at-most-once behaviour.
        readyRunIds.forEach { runId ->
            deliveredRunKeys += RunKey(
                threadId = normalizedThreadId,
                runId = runId,
            )
        }
        return readyRunIds
    }

    private fun buildRunKey(
        threadId: String,
        runId: String,
    ): RunKey? {
        val normalizedThreadId = threadId.trim().takeIf(String::isNotEmpty) ?: return null
        val normalizedRunId = runId.trim().takeIf(String::isNotEmpty) ?: return null
        return RunKey(
            threadId = normalizedThreadId,
            runId = normalizedRunId,
        )
    }

    /**
     * As a data class, it gets value equality, so set membership compares the two ids.
     */
    private data class RunKey(
        val threadId: String,
        val runId: String,
    )
}
