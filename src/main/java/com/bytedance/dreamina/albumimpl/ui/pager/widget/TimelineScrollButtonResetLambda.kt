/*
 * Runs when a drag on the scroll button is cancelled. It ends the nested scroll and clears the
 * pressed and dragging flags, but unlike drag end it never calls scheduleHideButton.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView

class TimelineScrollButtonDragCancel(
    private val recyclerView: RecyclerView,
    private val pressedState: MutableState<Boolean>,
    private val draggingState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        recyclerView.stopNestedScroll()
        pressedState.setPressed(false)
        draggingState.setDragging(false)
    }

}
