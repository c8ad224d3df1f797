/*
 * Runs at the start of a drag, given the touch point. It puts offset, drag, expanded and dragging
 * back to their initial values before calling onReset. The point itself is not used.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class HalfScreenAlbumContentDragLambda(
    private val offset: MutableState<Float>,
    private val drag: MutableState<Float>,
    private val expanded: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val onReset: () -> Unit
) : (Offset) -> Unit {

    override fun invoke(point: Offset) {
        offset.value = 0f
        drag.value = 0f
        expanded.value = false
        dragging.value = false
        onReset()
    }
}
