/*
 * Adds a pointer handler that calls onInteraction at the first touch-down of every gesture. It
 * listens in the Initial pass, before child handlers see the event, without consuming it; when
 * disabled, the modifier is returned unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.dismissOneShotTooltipOnInteraction(
    enabled: Boolean,
    onInteraction: () -> Unit
): Modifier {
    if (!enabled) return this
    return pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(pass = PointerEventPass.Initial)
            onInteraction()
        }
    }
}
