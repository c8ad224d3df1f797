/*
 * Converts raw history records into UI items through the view model's adapter registry; the
 * coroutine scope it receives is not used.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope

internal class MapRecordsToItemsItems(
    private val records: List<ProductHistoryRawRecord>,
    private val model: ProductHistoryViewModel,
) : suspend (CoroutineScope) -> List<ProductHistoryItemUiModel> {
    /**
     * Records the registry maps to null are dropped, then distinctById removes items that share an
     * id.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ProductHistoryItemUiModel> =
        records.mapNotNull { model.adapterRegistry.toItem(it) }.distinctById()
}
