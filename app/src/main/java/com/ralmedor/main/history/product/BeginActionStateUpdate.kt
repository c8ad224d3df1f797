/*
 * A state reducer that marks one action key as loading by adding it to actionLoadingKeys and keeps
 * every other field.
 */
package com.ralmedor.main.history.product

internal class BeginActionStateUpdate(private val actionKey: String) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(actionLoadingKeys = state.actionLoadingKeys + actionKey)
    }
}
