/*
 * Draws a horizontal slider on a Canvas and turns pointer drags into a fraction between 0 and 1.
 * Slider keeps the last drawn width and a dragging flag in remembered state. handleGestures reads
 * that width to turn an x position into a fraction, and it sets the flag that the drawing code
 * uses to pick pressed or normal sizes. The callbacks are wrapped with rememberUpdatedState
 * because pointerInput keyed on Unit is not restarted on recomposition, so the gesture loop would
 * otherwise keep calling stale lambdas.
 */
package com.mimenix.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
@Composable
fun Slider(
    modifier: Modifier = Modifier,
    value: () -> Float,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: ((Boolean) -> Unit)? = null,
    trackSize: SliderElementSize = SliderElementSize(pressed = 2.dp, normal = 2.dp),
    thumbSize: SliderElementSize = SliderElementSize(pressed = 4.dp, normal = 4.dp),
    inactiveTrackColor: Color = Color(0xFF666666),
    activeTrackColor: Color = Color.White,
    thumbColor: Color = Color.White,
) {
    // Holds the canvas width in pixels; it is written during drawing and read by the gesture
    // handler.
    val trackWidth = remember { mutableFloatStateOf(0f) }
    val dragging = remember { mutableStateOf(false) }
    // The gesture loop reads these holders at call time, so it always invokes the newest
    // callbacks.
    val currentOnValueChange = rememberUpdatedState(onValueChange)
    val currentOnValueChangeFinished = rememberUpdatedState(onValueChangeFinished)

    Canvas(
        modifier = modifier.pointerInput(Unit) {
            awaitEachGesture {
                handleGestures(
                    onValueChange = { currentOnValueChange.value(it) },
                    onValueChangeFinished = { currentOnValueChangeFinished.value?.invoke(it) },
                    trackWidthState = trackWidth,
                    isDraggingState = dragging
                )
            }
        }
    ) {
        // Storing the width here gives handleGestures its divisor; for example, a touch at x = 150
        // on a 300 px canvas yields 0.5.
        trackWidth.setFloatValue(size.width)
        // The inactive track spans the full width at mid-height, and the active track is drawn
        // over it.
        drawLine(
            color = inactiveTrackColor,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = if (dragging.isDragging()) trackSize.pressed.toPx() else trackSize.normal.toPx(),
            cap = StrokeCap.Round
        )
        // value() is treated as a fraction; 0.25 on a 400 px canvas places the thumb and the end
        // of the active track at x = 100.
        val thumbX = value() * size.width
        drawLine(
            color = activeTrackColor,
            start = Offset(0f, size.height / 2),
            end = Offset(thumbX, size.height / 2),
            strokeWidth = if (dragging.isDragging()) trackSize.pressed.toPx() else trackSize.normal.toPx(),
            cap = StrokeCap.Round
        )

        drawCircle(
            color = thumbColor,
            radius = if (dragging.isDragging()) thumbSize.pressed.toPx() else thumbSize.normal.toPx(),
            center = Offset(thumbX, size.height / 2),
        )
    }
}

private fun MutableFloatState.getFloatValue(): Float {
    return this.floatValue
}

private fun MutableFloatState.setFloatValue(value: Float) {
    this.floatValue = value
}

private fun MutableState<Boolean>.isDragging(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.setDragging(value: Boolean) {
    this.value = value
}

private suspend fun AwaitPointerEventScope.handleGestures(
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: ((Boolean) -> Unit)?,
    trackWidthState: MutableFloatState,
    isDraggingState: MutableState<Boolean>
) {
    val down = awaitFirstDown()
    // Consuming the down keeps other handlers from also acting on this touch.
    down.consume()
    val startValue = down.position.x / trackWidthState.getFloatValue()

    // A tap jumps straight to the touched spot; positions beyond either edge clamp to 0 or 1.
    onValueChange(startValue.coerceIn(0f, 1f))
    isDraggingState.setDragging(true)
    // true marks the start of a drag and false its end.
    onValueChangeFinished?.invoke(true)

    // Follow the pointer that went down; the last seen change is kept when an event lacks it.
    var lastChange: PointerInputChange? = null
    // Each event moves the value with the original pointer. The loop exits only once that
    // pointer's latest change reports released.
    do {
        val event = awaitPointerEvent()
        event.changes.firstOrNull { change -> change.id == down.id }?.let { change ->
            change.consume()
            lastChange = change
            onValueChange((change.position.x / trackWidthState.getFloatValue()).coerceIn(0f, 1f))
        }
    } while (lastChange?.pressed == true)

    // The end callback runs before the flag is cleared, so the next draw uses the normal sizes.
    onValueChangeFinished?.invoke(false)
    isDraggingState.setDragging(false)
}
