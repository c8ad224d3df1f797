/*
 * Renders one lazy-list row by index: it narrows the state's action loading keys to those matching
 * the item's status presentation, binds a click callback to the item and its index, and nests the
 * record's menu content inside ProductHistoryRecordMenu.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * One record row of the product history list. Every row but the last is followed by a separator.
 */
class ProductHistoryRecordListItemContent(
    private val items: List<ProductHistoryItemUiModel>,
    private val state: ProductHistoryState,
    private val onAction: (ProductHistoryItemUiModel, Int) -> Unit,
    private val onMenu: (String) -> Unit,
    private val separatorItems: List<ProductHistoryItemUiModel>,
    private val onOpen: (ProductHistoryItemUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = this.items[index]
        // Refiltered only when the loading keys or the status presentation change.
        val filteredActionLoadingKeys = remember(this.state.actionLoadingKeys, item.statusPresentation) {
            filterActionLoadingKeys(item.statusPresentation, this.state.actionLoadingKeys)
        }
        val onClick = remember(this.onAction, item, index) {
            { onAction(item, index) }
        }
        ProductHistoryRecordMenu(item, onClick, this.onMenu) {
            ProductHistoryRecordListMenuContent(item, state, onMenu, filteredActionLoadingKeys, onOpen, index)
        }
        // Position is measured against separatorItems rather than items, so that list's length
        // decides which rows get a separator.
        if (index < this.separatorItems.lastIndex) {
            ProductHistorySeparator()
        }
    }
}
