/*
 * Adapts a pointer-drag callback to a plain delta callback, discarding the PointerInputChange and
 * forwarding only the delta.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.ui.input.pointer.PointerInputChange

class RoleDetailDragDelta(
    private val onDelta: (Float) -> Unit,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
        onDelta(delta)
    }
}
