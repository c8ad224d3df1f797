/*
 * Replaces only the item list with the given items and leaves every other state field as it was.
 */
package com.ralmedor.main.history.product

internal class InspirationThumbnailStateUpdate(
    private val items: List<ProductHistoryItemUiModel>,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        return state.copy(items = items)
    }
}
