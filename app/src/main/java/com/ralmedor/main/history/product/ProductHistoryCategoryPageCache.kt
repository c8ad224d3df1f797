/*
 * Snapshot of one category's list: loaded items, paging offset, more-pages flag, error and red-dot
 * state.
 */
package com.ralmedor.main.history.product

data class ProductHistoryCategoryPageCache(
    val status: ProductHistoryListStatus,
    val items: List<ProductHistoryItemUiModel>,
    val offset: Int,
    val hasMore: Boolean,
    val error: ProductHistoryError?,
    val redDotState: ProductHistoryRedDotState
)
