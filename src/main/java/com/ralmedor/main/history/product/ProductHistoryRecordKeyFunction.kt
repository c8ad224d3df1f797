/*
 * Adapts getItemKey to an (index, item) key signature, reversing the argument order.
 */
package com.ralmedor.main.history.product

internal object ProductHistoryRecordKeyFunction : (Int, ProductHistoryItemUiModel) -> Any {
    override fun invoke(index: Int, item: ProductHistoryItemUiModel): Any {
        return getItemKey(item, index)
    }
}
