/*
 * Exposes a Boolean read from the grid state as a no-argument function, evaluated again on each
 * call.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridScrollStateProvider(
    private val gridState: LazyGridState
) : () -> Boolean {

    override fun invoke(): Boolean {
        return gridState.d()
    }
}
