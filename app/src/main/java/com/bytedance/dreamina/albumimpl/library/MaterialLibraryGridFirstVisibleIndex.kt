/*
 * Returns the index of the first entry in the grid's visible-items list, read from layoutInfo
 * again on every call.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.jvm.functions.Function0

internal class MaterialLibraryGridFirstVisibleIndex(
    private val state: LazyGridState,
) : Function0<Int> {
    // -1 when no item is visible.
    override fun invoke(): Int {
        return state.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
    }
}
