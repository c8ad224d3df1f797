/*
 * Turns vertical drag deltas into an offset that is reported through onOffsetChange. It ignores
 * all input while the panel is expanded. A negative delta grows the offset and marks the gesture
 * as dragging. A positive delta shrinks the offset. It also adds to drag, but only while no upward
 * movement has happened yet.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

class HalfScreenAlbumContentDragChangeLambda(
    private val expanded: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val offset: MutableState<Float>,
    private val drag: MutableState<Float>,
    private val onOffsetChange: (Float) -> Unit,
    private val threshold: Float,
    private val requestExpanded: () -> Unit,
    private val resetState: () -> Unit
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, delta: Float) {
        // An expanded panel stays put until another lambda clears expanded.
        if (expanded.value) {
            return
        }
        when {
            delta < 0f -> {
                dragging.value = true
                offset.value += abs(delta)
                // Any upward movement cancels the accumulated downward distance, so this gesture
                // can no longer trigger expansion.
                drag.value = 0f
                onOffsetChange(offset.value)
            }

            else -> {
                if (!dragging.value) {
                    drag.value += delta
                }
                // The offset is floored at zero. With an offset of 30 and a delta of 50 it becomes
                // 0, not -20.
                offset.value = (offset.value - delta).coerceAtLeast(0f)
                onOffsetChange(offset.value)
                // A downward drag past the threshold without an upward drag first
                if (!dragging.value && drag.value > threshold) {
                    // With a threshold of 100, two downward deltas of 60 give drag 120 and expand
                    // the panel. The later expanded check then blocks further drag handling.
                    expanded.value = true
                    requestExpanded()
                    resetState()
                }
            }
        }
    }
}
