/*
 * Returns the grid's first visible item index, or -1 while nothing is laid out.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridState

private class SkillCatalogGridFirstIndex(
    private val state: LazyGridState,
) : () -> Int {
    override fun invoke(): Int = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
}
