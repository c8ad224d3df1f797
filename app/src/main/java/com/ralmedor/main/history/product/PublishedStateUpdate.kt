/*
 * State reducer that stores the given published flag in profilePhase2PlanB and copies every other
 * field unchanged.
 */
package com.ralmedor.main.history.product

internal class PublishedStateUpdate(private val published: Boolean) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(profilePhase2PlanB = published)
    }
}
