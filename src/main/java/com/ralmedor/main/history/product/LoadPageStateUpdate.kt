/*
 * Sets the given list status and profilePhase2PlanB flag for a page load, leaving items, offset
 * and paging untouched.
 */
package com.ralmedor.main.history.product

internal class LoadPageStateUpdate(
    private val status: ProductHistoryListStatus,
    private val profilePhase2PlanB: Boolean,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        // loadMoreError is reset to null here, so an earlier load-more failure does not outlive a
        // new load.
        return state.copy(
            status = status,
            profilePhase2PlanB = profilePhase2PlanB,
            loadMoreError = null,
        )
    }
}
