/*
 * Reads the grid's current layout and returns the indices of the items now visible, in layoutInfo
 * order.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridState

private class VisibleGridItemIndices(
    private val state: LazyGridState,
) : () -> List<Int> {
    override fun invoke(): List<Int> = state.layoutInfo.visibleItemsInfo.map { it.index }
}
