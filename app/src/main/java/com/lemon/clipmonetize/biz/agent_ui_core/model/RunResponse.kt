/*
 * Wraps an optional serializable run and merges BriefRunState snapshots so a later update cannot
 * undo settled or transient outcomes, taking incoming values only where they advance or fill gaps.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.Serializable

@Serializable
data class RunResponse(
    val run: PPRun? = null,
)

/**
 * Merges an incoming run state into the current one. A canceled or terminal state is not
 * overwritten by a non-terminal one, and commerce return statuses only move forward.
 */
fun mergeBriefRunState(current: BriefRunState?, incoming: BriefRunState): BriefRunState {
    if (current == null) return incoming
    val mergedState = when {
        current.state == RunState.CANCELED.value -> current.state
        // Canceled beats everything, even a later terminal state, while other terminal states
        // yield only to another terminal one.
        isTerminalState(current.state) && !isTerminalState(incoming.state) -> current.state
        else -> incoming.state
    }
    val currentCommerceStatus = current.commerceReturnStatus
    val incomingCommerceStatus = incoming.commerceReturnStatus
    /**
     * A null status counts as not transient, since the nullable range check returns false for
     * null.
     */
    val currentHasTransientStatus = currentCommerceStatus in CommerceReturnStatus.PROCESSING.value..CommerceReturnStatus.NO_CONSUMPTION.value
    val incomingHasTransientStatus = incomingCommerceStatus in CommerceReturnStatus.PROCESSING.value..CommerceReturnStatus.NO_CONSUMPTION.value
    val shouldKeepTransientStatus = currentHasTransientStatus && !incomingHasTransientStatus

    val mergedCommerceStatus = when {
        CommerceReturnStatus.isSettled(currentCommerceStatus) -> current.commerceReturnStatus ?: incoming.commerceReturnStatus
        // A transient current status survives any incoming status outside that range; otherwise a
        // null or UNSPECIFIED incoming status keeps the current one.
        shouldKeepTransientStatus -> current.commerceReturnStatus
        (incoming.commerceReturnStatus == null || incoming.commerceReturnStatus == CommerceReturnStatus.UNSPECIFIED.value) &&
            current.commerceReturnStatus != null -> current.commerceReturnStatus
        incoming.commerceReturnStatus != null -> incoming.commerceReturnStatus
        else -> current.commerceReturnStatus
    }

    /**
     * Incoming fields win by default, but a null or blank extra and a null runNumber fall back to
     * current values.
     */
    return incoming.copy(
        state = mergedState,
        extra = incoming.extra?.takeIf { it.isNotBlank() } ?: current.extra,
        commerceReturnStatus = mergedCommerceStatus,
        runNumber = incoming.runNumber ?: current.runNumber,
    )
}
