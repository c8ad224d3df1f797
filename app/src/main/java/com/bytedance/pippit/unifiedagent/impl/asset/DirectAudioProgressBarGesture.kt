/*
 * Turns a press and drag on a progress bar into seek positions in milliseconds. seekGesture
 * consumes the first down and each later change of that same pointer, and passes every position to
 * seekTo.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

// Seeks to the pressed position, then keeps seeking while the same pointer stays down.
private suspend fun AwaitPointerEventScope.seekGesture(
    onSeek: (Long) -> Unit,
    durationMs: Long
) {
    val down = awaitFirstDown()
    down.consume()
    seekTo(
        onSeek = onSeek,
        durationMs = durationMs,
        change = down
    )

    var change: PointerInputChange?
    do {
        val event = awaitPointerEvent()
        // Other pointers are ignored, and the loop ends once this pointer lifts or is absent from
        // an event.
        change = event.changes.firstOrNull { it.id == down.id }
        if (change != null) {
            change.consume()
            seekTo(
                onSeek = onSeek,
                durationMs = durationMs,
                change = change
            )
        }
    } while (change?.pressed == true)
}

private fun AwaitPointerEventScope.seekTo(
    onSeek: (Long) -> Unit,
    durationMs: Long,
    change: PointerInputChange
) {
    // The fraction is clamped, so x=150 on a width of 100 gives 1.0, and a 60000 ms track seeks to
    // 60000.
    val fraction = (change.position.x / size.width.toFloat()).coerceIn(0f, 1f)
    onSeek((durationMs * fraction).toLong())
}
