/*
 * Applies an item list from which one record was removed: it stores the new items, steps the
 * paging offset back by one, and recomputes the red-dot state from those items and the current
 * time.
 */
package com.ralmedor.main.history.product

internal class RemoveFrontierRecordUpdate(
    private val items: List<ProductHistoryItemUiModel>,
    private val model: ProductHistoryViewModel,
) : (ProductHistoryState) -> ProductHistoryState {
    override fun invoke(state: ProductHistoryState): ProductHistoryState {
        // Drop the offset by one for the removed record; coerceAtLeast keeps an offset of 0 at 0
        // instead of -1.
        val newOffset = (state.offset - 1).coerceAtLeast(0)
        // An emptied list switches the status to EMPTY; otherwise the current status is kept.
        val newStatus = if (items.isEmpty()) ProductHistoryListStatus.EMPTY else state.status
        val redDotState = model.redDotResolver.resolve(items, System.currentTimeMillis())
        return state.copy(
            items = items,
            offset = newOffset,
            status = newStatus,
            redDotState = redDotState,
        )
    }
}
