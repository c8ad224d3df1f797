/*
 * Maps a list index to content by passing the index and items[index] to content.
 */
package com.ralmedor.main.history.product

private class IndexedItemContent(
    private val content: (Int, ProductHistoryItemUiModel) -> Any,
    private val items: List<ProductHistoryItemUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        content(index, items[index])
}
