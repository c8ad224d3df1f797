package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.mimenix.log.BLog
import kotlin.math.abs

/**
 * Follows one gesture on the static content area in the Initial pass and hands vertical drags
 * over to the panel once they pass the touch slop and outweigh the horizontal movement.
 */
internal suspend fun AwaitPointerEventScope.staticContentPanelDragHandoff(
    isPanelDragAllowed: () -> Boolean,
    slopPx: Float,
    consumePanelDelta: (deltaY: Float, force: Boolean) -> Float,
    forcePanelDrag: Boolean,
) {
    // The Initial pass lets this handler see events before child handlers do. requireUnconsumed =
    // false picks up the down even when a child already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    val pointerId = down.id
    // Sampled once per gesture, right after the pointer goes down.
    val panelDragAllowed = isPanelDragAllowed()
    var isPanelDragging = false
    // The totals add up from the down, so the slop check uses the whole distance moved, not the
    // size of one event.
    var accumX = 0f
    var accumY = 0f

    while (true) {
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == pointerId }
        // The gesture ends when this pointer lifts or drops out of the event.
        if (change == null || !change.pressed) break

        val dy = change.position.y - change.previousPosition.y
        val dx = change.position.x - change.previousPosition.x
        accumX += dx
        accumY += dy

        if (!isPanelDragging) {
            val absY = abs(accumY)
            val absX = abs(accumX)
            if (absY > slopPx && absY > absX) {
                if (panelDragAllowed) {
                    isPanelDragging = true
                } else {
                    // A vertical drag the panel may not take: leave the rest of the gesture alone.
                    break
                }
            } else {
                // Nothing is consumed until the direction is settled, so children keep getting the
                // early moves.
                continue
            }
        }

        // Once dragging starts, every later move goes to the panel, even if it turns horizontal.
        // Each move passes its own dy, not the running total.
        val panelConsumedY = consumePanelDelta(dy, forcePanelDrag)
        if (panelConsumedY != 0f) {
            BLog.debug(
                "TheaterCommentContent",
                "[handoff:staticConsume] deltaY=$dy, panelConsumedY=$panelConsumedY, forcePanelDrag=$forcePanelDrag"
            )
            // The change is consumed only when the panel took part of the delta. A zero result
            // leaves the move to children.
            change.consume()
        }
    }
}
