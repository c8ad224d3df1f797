/*
 * Lists the indices of the grid items currently visible, in layout order.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridState

private class SkillCatalogGridVisibleIndices(
    private val state: LazyGridState,
) : () -> List<Int> {
    override fun invoke(): List<Int> = state.layoutInfo.visibleItemsInfo.map { it.index }
}
