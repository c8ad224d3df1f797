/*
 * Returns a state copy with one key dropped from the action-loading keys; an absent key leaves
 * them unchanged.
 */
package com.ralmedor.main.history.product

internal class ActionLoadingRemoval(
    private val key: String,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(actionLoadingKeys = state.actionLoadingKeys - key)
    }
}
