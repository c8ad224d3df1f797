/*
 * Replaces the state's items with the given list and recomputes the red-dot state for that list at
 * the current wall-clock time.
 */
package com.ralmedor.main.history.product

internal class CacheCategoryPageUpdate(
    private val items: List<ProductHistoryItemUiModel>,
    private val viewModel: ProductHistoryViewModel,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            items = items,
            redDotState = viewModel.redDotResolver.resolve(items, System.currentTimeMillis()),
        )
    }
}
