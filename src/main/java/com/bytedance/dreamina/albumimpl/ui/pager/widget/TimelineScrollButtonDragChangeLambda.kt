/*
 * Handles each drag step of the scroll button. It consumes the pointer change, shifts the stored
 * offset by the vertical drag delta, and clamps the result to the track between both margins. It
 * then passes the track-relative position and the track length to scrollToFraction.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.recyclerview.widget.RecyclerView

class TimelineScrollButtonDrag(
    private val margin: Float,
    private val recyclerView: RecyclerView,
    private val heightState: MutableIntState,
    private val widthState: MutableIntState,
    private val offsetState: MutableFloatState
) : Function2<PointerInputChange, Offset, Unit> {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset
    ) {
        change.consume()
        val newY = dragAmount.y
        // Track length left for the button between both margins
        val maxHeight = (heightState.getHeight() - widthState.getWidth() - margin * 2).toFloat()
        // Height 100, width 40 and margin 40 give -20, so the drag changes nothing.
        if (maxHeight <= 0f) return
        // Margin 10, track 200: offset 205 plus a drag of 20 clamps to 210.
        val targetY = (offsetState.getOffset() + newY)
            .coerceIn(margin, margin + maxHeight)
            .toInt()
        offsetState.setOffset(targetY.toFloat())
        scrollToFraction(
            recyclerView = recyclerView,
            scrollRange = maxHeight.toInt(),
            yInTrack = targetY.toFloat() - margin
        )
    }

}
