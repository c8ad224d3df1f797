/*
 * Binds a model and its index into a no-argument callback that passes both to onClick.
 */
package com.ralmedor.main.history.product

private class RecordItemClick(
    private val onClick: (ProductHistoryItemUiModel, Int) -> Unit,
    private val model: ProductHistoryItemUiModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(model, index)
    }
}
