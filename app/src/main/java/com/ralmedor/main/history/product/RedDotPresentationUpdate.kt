/*
 * Sets items and red-dot state together from precomputed values, unlike CacheCategoryPageUpdate,
 * which resolves the red dot itself.
 */
package com.ralmedor.main.history.product

internal class RedDotPresentationUpdate(
    private val items: List<ProductHistoryItemUiModel>,
    private val redDotState: ProductHistoryRedDotState,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(
            items = items,
            redDotState = redDotState,
        )
    }
}
