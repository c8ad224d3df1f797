/*
 * Modifier helpers for capturing vertical drags, adding bottom padding from EditGlobalUI values,
 * and chaining a composable-built modifier; the conditional ones return the receiver unchanged
 * when their condition is false.
 */
package com.ralmedor.edit.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput

/**
 * When enabled, vertical drags stop here (consumed) and go to onDrag with their delta; otherwise
 * the modifier is left as it is.
 */
fun Modifier.interceptAllGestures(enabled: Boolean, onDrag: (PointerInputChange, Float) -> Unit): Modifier =
    if (!enabled) this else this.pointerInput(onDrag) {
        // Keying pointerInput on onDrag restarts this detector whenever a new lambda instance is
        // passed, so the latest callback gets the deltas.
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            onDrag(change, dragAmount)
        }
    }

fun Modifier.interceptAllGestures(): Modifier = this.pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            // 持续等待指针事件，但不消费
            awaitPointerEvent()
        }
    }
}

/**
 * Bottom padding of topPadding is added only when endPadding is zero or negative; any positive
 * endPadding leaves the modifier as is.
 */
fun Modifier.padBottomIfHidden() = if (EditGlobalUI.endPadding.value <= 0) {
    padding(bottom = EditGlobalUI.topPadding)
} else {
    this
}

fun Modifier.padBottom() = padding(bottom = EditGlobalUI.topPadding)

@Composable
inline fun Modifier.thenIf(condition: Boolean, crossinline doCall: @Composable () -> Modifier) = if (condition) {
   then(doCall())
} else {
    this
}
