/*
 * Each time it is invoked with layout coordinates, it overwrites the shared nullable rect state,
 * so anyone reading that state sees the most recent window bounds.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

private class BoundsCapture(
    private val bounds: MutableState<Rect?>,
) : (LayoutCoordinates) -> Unit {
    // 记录 item 在窗口中的边界，用于判断它是否进入可见区域。
    override fun invoke(coordinates: LayoutCoordinates) {
        bounds.value = coordinates.boundsInWindow()
    }
}
