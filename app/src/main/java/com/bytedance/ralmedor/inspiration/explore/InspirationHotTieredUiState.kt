/*
 * Holds the immutable state of the hot tiered inspiration list, with its load phase, paging
 * status, loaded groups, refresh flag and optional session and request ids.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredGroup
import com.mimenix.ui.mvi.MviUiState

/**
 * With all defaults the state is idle, with no paging, no groups, no refresh and no ids, which is
 * the start before any load.
 */
data class InspirationHotTieredUiState(
    val phase: InspirationHotTieredPhase = InspirationHotTieredPhase.IDLE,
    val paging: InspirationHotTieredPaging = InspirationHotTieredPaging.NONE,
    val groups: List<InspirationHotTieredGroup> = emptyList(),
    val isRefreshing: Boolean = false,
    val sessionId: String? = null,
    val requestId: String? = null,
) : MviUiState {
    /**
     * Prints every property, the whole groups list included, in declaration order.
     */
    override fun toString(): String {
        return "InspirationHotTieredUiState(" +
            "phase=$phase, " +
            "paging=$paging, " +
            "groups=$groups, " +
            "isRefreshing=$isRefreshing, " +
            "sessionId=$sessionId, " +
            "requestId=$requestId)"
    }
}
