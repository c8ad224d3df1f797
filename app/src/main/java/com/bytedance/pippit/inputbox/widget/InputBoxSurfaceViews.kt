/*
 * Consumes every pointer event on the Initial pass, so descendants never see touches. Each
 * gesture's first down and all its later changes are consumed until no pointer is still pressed.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Consume all pointer events
 */
internal fun Modifier.blockAllPointerEvents(): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        // requireUnconsumed = false still catches a down that another handler has already
        // consumed.
        awaitFirstDown(
            requireUnconsumed = false,
            pass = PointerEventPass.Initial
        ).consume()
        var event = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            event.changes.forEach { change ->
                change.consume()
            }
            // Stop once every pointer of the gesture has been released.
            val hasFinger = event.changes.any { it.pressed }
            if (!hasFinger) {
                break
            }
            event = awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
