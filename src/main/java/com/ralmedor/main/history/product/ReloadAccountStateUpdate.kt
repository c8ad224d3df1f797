/*
 * Clears only the pending rename target and leaves every other field of the state as it was.
 */
package com.ralmedor.main.history.product

internal object ReloadAccountStateUpdate : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            renameTargetId = null,
        )
    }
}
