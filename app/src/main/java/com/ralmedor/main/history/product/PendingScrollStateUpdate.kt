/*
 * State reducer that records the generate id to scroll to next, replacing any earlier pending id.
 */
package com.ralmedor.main.history.product

internal class PendingScrollStateUpdate(private val generateId: String) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(pendingScrollGenerateId = generateId)
    }
}
