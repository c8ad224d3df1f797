/*
 * Works out a run's lifecycle state from an optional explicit terminal flag and a free-form status
 * that may be a numeric code or a name in mixed case, with separators or prefixes. Each predicate
 * normalizes the status and builds prefix-stripped aliases. It then checks them against the fixed
 * sets in the companion, while numeric codes are compared directly. The explicit flag overrides
 * the status only in isActive and isTerminal.
 */
package com.bytedance.pippit.unifiedagent.impl.data

data class UnifiedAgentRunInfo(
    val runId: String,
    val runNumber: Int,
    val status: String? = null,
    val extra: String? = null,
    val queueInfo: UnifiedAgentQueueInfo? = null,
    val hasUnfilledArtifactSlots: Boolean = false,
    private val isTerminalState: Boolean? = null,
    val commerceReturnStatus: Int? = null,
    val cancelUiHint: Boolean? = null,
) {
    /**
     * An explicit terminal flag wins. With no usable status, the run is active only when the flag
     * is explicitly false, so a run with neither is inactive. Otherwise the result is the inverse
     * of isTerminal.
     */
    val isActive: Boolean get() {
        if (isTerminalState == true) {
            return false
        }
        if (normalizedStatus() == null) {
            return isTerminalState == false
        }
        return !isTerminal
    }

    val isUnspecified: Boolean get() {
        // A missing or blank status counts as unspecified. For example, "RUN_STATE_UNSPECIFIED"
        // normalizes to run_state_unspecified, and its alias unspecified matches.
        val normalizedStatus = normalizedStatus() ?: return true
        return normalizedStatus == "0" || normalizedStatus.statusAliases().any { it == "unspecified" }
    }

    val isTerminal: Boolean get() {
        if (isTerminalState == true) {
            return true
        }
        val normalizedStatus = normalizedStatus() ?: return false
        // A numeric status is decided only by the code set and never falls through to the name
        // sets.
        normalizedStatus.toIntOrNull()?.let { return it in numericTerminalStatuses }
        return normalizedStatus.statusAliases().any { it in terminalStatuses }
    }

    val isQueued: Boolean get() {
        val normalizedStatus = normalizedStatus() ?: return false
        return normalizedStatus.statusAliases().any { it in queuedStatuses }
    }

    val isCanceled: Boolean get() {
        val normalizedStatus = normalizedStatus() ?: return false
        // "5" is compared as text, so "05" is terminal via toIntOrNull but not canceled. Also,
        // interrupt and interrupted count as canceled here but are not in terminalStatuses.
        return normalizedStatus == "5" || normalizedStatus.statusAliases().any { it in cancelStatuses }
    }

    val isFailed: Boolean get() {
        val normalizedStatus = normalizedStatus() ?: return false
        return normalizedStatus == "4" || normalizedStatus.statusAliases().any { it in failureStatuses }
    }

    val isInputRequired: Boolean get() {
        val normalizedStatus = normalizedStatus() ?: return false
        normalizedStatus.toIntOrNull()?.let { return it == 6 }
        return normalizedStatus.statusAliases().any { it in inputRequiredStatuses }
    }

    val isSuccess: Boolean get() {
        val normalizedStatus = normalizedStatus() ?: return false
        normalizedStatus.toIntOrNull()?.let { return it == 3 }
        return normalizedStatus.statusAliases().any { it in successStatuses }
    }

    // Trims the raw status, turns separators and camelCase into underscores and lowercases it.
    private fun normalizedStatus(): String? {
        // Example: "runState.Failed" becomes "runState_Failed", then "run_State_Failed", then
        // "run_state_failed".
        return status
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.replace(Regex("[\\s.-]+"), "_")
            ?.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
            ?.lowercase()
    }

    // The status itself plus its variants without the known run prefixes.
    private fun String.statusAliases(): List<String> {
        // removePrefix returns the string unchanged when the prefix is absent, so distinct drops
        // the repeats. For example, "run_state_failed" yields itself, failed and state_failed.
        return listOf(
            this,
            removePrefix("run_state_"),
            removePrefix("runstate_"),
            removePrefix("run_"),
        ).distinct()
    }

    private companion object {
        val numericTerminalStatuses = setOf(3, 4, 5, 9)
        val terminalStatuses = setOf(
            "finished",
            "finish",
            "completed",
            "complete",
            "done",
            "success",
            "succeeded",
            "failed",
            "fail",
            "failure",
            "error",
            "errored",
            "canceled",
            "cancelled",
            "cancel",
            "terminated",
            "hitl_interrupt",
            "aborted",
            "timeout",
            "timed_out",
            "time_out",
        )
        val queuedStatuses = setOf("queued", "queueing")
        val cancelStatuses = setOf(
            "canceled",
            "cancelled",
            "cancel",
            "terminated",
            "interrupt",
            "interrupted",
            "aborted",
        )
        val failureStatuses = setOf(
            "failed",
            "fail",
            "failure",
            "error",
            "errored",
            "timeout",
            "timed_out",
            "time_out",
        )
        val inputRequiredStatuses = setOf(
            "input_required",
            "inquiring",
        )
        val successStatuses = setOf(
            "finished",
            "finish",
            "completed",
            "complete",
            "done",
            "success",
            "succeeded",
        )
    }
}
