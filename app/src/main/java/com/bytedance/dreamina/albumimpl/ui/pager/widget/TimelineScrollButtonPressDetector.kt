/*
 * Tracks whether a pointer is held down by writing to a caller-owned MutableState<Boolean> from an
 * endless loop that reads pointer events in pairs inside a pointer-input scope.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

// Marks the state pressed on a press event and released on the following release event.
private suspend fun AwaitPointerEventScope.detectPress(isPressed: MutableState<Boolean>) {
    while (true) {
        val pressEvent = awaitPointerEvent()
        if (pressEvent.type == PointerEventType.Press) {
            isPressed.value = true
        } else if (pressEvent.type == PointerEventType.Release) {
            isPressed.value = false
        }
        // The second event of each pair can only clear the flag, so a Press arriving at this point
        // leaves the state unchanged.
        val releaseEvent = awaitPointerEvent()

        if (releaseEvent.type == PointerEventType.Release) {
            isPressed.value = false
        }
    }
}
