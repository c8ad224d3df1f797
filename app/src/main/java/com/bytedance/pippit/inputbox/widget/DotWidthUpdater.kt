/*
 * Callback that passes only the width of each measured size to setDotWidth on the shared state.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class DotWidthUpdater(
    private val dotWidth: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        dotWidth.setDotWidth(size.width)
    }
}
