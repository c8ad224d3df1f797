/*
 * Tracks a source-model switch and the current run id, and decides whether endpoint results and
 * artifacts belong to the expected run. updateSourcePriority stores trimmed state and clears it
 * when disabled. setRunId records a run that stays pending until tryClearPendingRunId drops it.
 * While a switch is active, isArtifactEligible rejects every artifact.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal class UnifiedAgentContainerModelSwitchSourcePriority {
    private var enabled: Boolean = false
    private var sourceModel: String? = null
    private var sourceRunId: String? = null
    private var switched: Boolean = false

    private var runId: String? = null
    private var pendingRunId: String? = null

    val isSourceSwitchActive: Boolean
        get() = enabled && switched

    val hasPendingSourceModel: Boolean
        get() = enabled && !switched && sourceModel != null

    val expectedModel: String?
        get() = sourceModel

    /**
     * Returns true after dropping the pending id when clearedRunning is false; otherwise returns
     * true only if no run is pending.
     */
    fun tryClearPendingRunId(clearedRunning: Boolean): Boolean {
        if (!clearedRunning) {
            pendingRunId = null
            return true
        }
        return pendingRunId == null
    }

    fun resetRunId(observedRunId: String?) {
        if (matchesRunId(observedRunId)) {
            runId = null
        }
    }

    fun setRunId(runId: String) {
        // A blank id becomes null, so matchesRunId then accepts every endpoint id.
        this.runId = runId.trim().takeIf { it.isNotEmpty() }
        pendingRunId = this.runId
    }

    fun isArtifactEligible(artifactRunId: String): Boolean {
        if (isSourceSwitchActive) return false
        return matchesArtifactRun(artifactRunId)
    }

    fun matchesArtifactRun(artifactRunId: String): Boolean {
        if (!enabled) return true
        if (hasPendingSourceModel) return false
        val expected = sourceRunId ?: return false
        // The comparison trims and ignores case, so artifact id " AB1 " matches source run id
        // "ab1".
        return artifactRunId.trim().equals(expected, ignoreCase = true)
    }

    fun matchesRunId(endpointRunId: String?, toolReferenceId: String? = null): Boolean {
        val expected = runId ?: return true
        // A non-blank tool reference id passes without checking the run id.
        if (!toolReferenceId.isNullOrBlank()) return true
        return endpointRunId?.trim()?.equals(expected, ignoreCase = true) == true
    }

    fun updateSourcePriority(
        enabled: Boolean,
        sourceModel: String?,
        sourceRunId: String?,
        switched: Boolean,
    ) {
        this.enabled = enabled
        this.sourceModel = if (enabled) sourceModel?.trim()?.takeIf { it.isNotEmpty() } else null
        this.sourceRunId = if (enabled) sourceRunId?.trim()?.takeIf { it.isNotEmpty() } else null
        this.switched = enabled && switched
    }
}
