package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

/**
 * Drags on the comment panel's chrome (header and input bar) move the panel: once a gesture has
 * moved past [touchSlop] vertically, each move's delta goes to [onDrag] (consumed when
 * [consumeDrag]), and lifting the finger reports released = true.
 */
fun Modifier.panelChromeDrag(
    touchSlop: Float,
    consumeDrag: Boolean,
    onDrag: (delta: Float, released: Boolean) -> Unit,
): Modifier = pointerInput(touchSlop, consumeDrag) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var dragging = false
        var accumY = 0f
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                if (dragging) onDrag(0f, true)
                break
            }
            val dy = change.positionChange().y
            accumY += dy
            if (!dragging && abs(accumY) > touchSlop) dragging = true
            if (dragging) {
                onDrag(dy, false)
                if (consumeDrag) change.consume()
            }
        }
    }
}
