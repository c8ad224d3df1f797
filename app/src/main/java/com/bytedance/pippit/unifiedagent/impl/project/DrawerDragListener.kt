/*
 * Adds each drag delta to the shared offset, clamped to 0..maxOffset: offset 90 plus delta 20 with
 * max 100 gives 100.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.runtime.MutableFloatState

private class DrawerDragListener(
    private val maxOffset: Float,
    private val dragOffset: MutableFloatState,
) : Function1<Float, Unit> {
    override fun invoke(delta: Float) {
        dragOffset.floatValue = (dragOffset.floatValue + delta).coerceIn(0f, maxOffset)
    }
}
