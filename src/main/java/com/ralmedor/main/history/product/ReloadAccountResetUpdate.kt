/*
 * Puts the list back to its starting state for an account reload: IDLE status, no items, offset 0,
 * hasMore true, a fresh red-dot state, and no load-more error or pending message.
 */
package com.ralmedor.main.history.product

internal object ReloadAccountResetUpdate : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            status = ProductHistoryListStatus.IDLE,
            profilePhase2PlanB = false,
            loadMoreError = null,
            items = emptyList(),
            offset = 0,
            hasMore = true,
            redDotState = ProductHistoryRedDotState(),
            messageEvent = null,
        )
    }
}
