/*
 * Forwards the state to the wrapped update function and returns its result with no further change.
 */
package com.ralmedor.main.history.product

internal class RenameActionsStateUpdate(
    private val update: (ProductHistoryState) -> ProductHistoryState,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState = update(state)
}
