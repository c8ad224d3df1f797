/*
 * Wraps another state-update function and applies it as is, so the result is exactly what the
 * wrapped update returns.
 */
package com.ralmedor.main.history.product

internal class MutationActionsStateUpdate(
    private val update: (ProductHistoryState) -> ProductHistoryState,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return update(state)
    }
}
