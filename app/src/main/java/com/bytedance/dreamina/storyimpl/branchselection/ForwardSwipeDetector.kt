/*
 * Follows one pointer from press to release on the Initial pass, consumes its changes once the
 * drag becomes a horizontal swipe, and on release reports the summed horizontal distance.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.forwardSwipeDetector(onSwipe:
(Float) -> Unit) {
    val change: androidx.compose.ui.input.pointer.PointerInputChange =
        awaitFirstDown(requireUnconsumed = false, pass =
androidx.compose.ui.input.pointer.PointerEventPass.Initial)
    var totalDx = 0f
    var totalDy = 0f
    var swipeConsumed = false
    while (true) {
        val event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Initial)
        // A pointer missing from the event ends tracking with no callback.
        val tracked = event.changes.firstOrNull { it.id == change.id } ?: break
        if (!tracked.pressed) {
            if (swipeConsumed) {
                tracked.consume()
                // totalDx keeps its sign, so a leftward swipe passes a negative value.
                onSwipe(totalDx)
            }
            break
        }
        val delta = tracked.positionChange()
        totalDx += delta.x
        totalDy += delta.y
        // A mainly horizontal drag of more than 48px counts as a swipe
        if (kotlin.math.abs(totalDx) > 48f && kotlin.math.abs(totalDx) > kotlin.math.abs(totalDy)) {
            tracked.consume()
            // Once set, the flag stays true even if later movement falls back under the threshold.
            swipeConsumed = true
        }
    }
}
