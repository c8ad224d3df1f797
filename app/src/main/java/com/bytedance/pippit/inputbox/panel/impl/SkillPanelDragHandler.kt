/*
 * Adds each drag amount to the shared dragOffset state, never letting it drop below zero, and
 * dismisses the panel once the total passes threshold.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

class SkillPanelDragHandler(
    private val threshold: Float,
    private val onDismiss: () -> Unit,
    private val dragOffset: MutableState<Float>
) :
    Function2<PointerInputChange, Float, Unit> {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        setDragOffset(
            dragOffset,
            (getDragOffset(dragOffset) + dragAmount).coerceAtLeast(0.0f)
        )
        // The comparison is strict: with threshold 100, an offset of 90 plus a drag of 20 gives
        // 110, so the offset is reset to zero before onDismiss runs.
        if (getDragOffset(dragOffset) > threshold) {
            setDragOffset(dragOffset, 0.0f)
            onDismiss()
        }
    }
}
