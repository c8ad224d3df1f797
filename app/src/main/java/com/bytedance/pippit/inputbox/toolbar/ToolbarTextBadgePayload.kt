/*
 * Pairs a chip's starting state with an optional flow of later states. Two payloads compare equal
 * when their initial states are equal and their flows are equal by the flow's own equals.
 */
package com.bytedance.pippit.inputbox.toolbar

import kotlinx.coroutines.flow.Flow

class ToolbarTextBadgePayload(
    val initialState: ToolbarTextBadgeState,
    val stateFlow: Flow<ToolbarTextBadgeState>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToolbarTextBadgePayload) {
            return false
        }
        if (initialState != other.initialState) {
            return false
        }
        return stateFlow == other.stateFlow
    }

    /**
     * The hash is initialState's hash times 31 plus the flow's hash, with a null flow adding 0.
     * This matches the fields equals compares.
     */
    override fun hashCode(): Int {
        val res = initialState.hashCode() * 31
        return res + (stateFlow?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ToolbarTextBadgePayload(initialState=" + initialState + ", stateFlow=" + stateFlow + ")"
    }
}
