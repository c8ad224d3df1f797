/*
 * Each call reads the grid's first visible item index and that item's scroll offset afresh, so
 * this function object always returns the current position.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * 提供当前滚动位置
 */
class GridPositionProvider(
    private val gridState: LazyGridState
) : () -> Pair<Int, Int> {

    override fun invoke(): Pair<Int, Int> {
        return Pair(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset)
    }
}
