/*
 * Maps a list index to the layout key of items[index] via getRecordLayoutKey.
 */
package com.ralmedor.main.history.product

private class RecordLayoutKey(
    private val items: List<ProductHistoryItemUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        getRecordLayoutKey(items[index])
}
