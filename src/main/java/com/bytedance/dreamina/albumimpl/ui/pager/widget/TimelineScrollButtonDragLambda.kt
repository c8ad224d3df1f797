/*
 * Runs when a drag on the scroll button starts. It stops any ongoing scroll and opens a vertical
 * nested scroll. It cancels the job held in jobState and marks the button pressed, visible and
 * dragging.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

class TimelineScrollButtonDragStart(
    private val recyclerView: RecyclerView,
    private val jobState: MutableState<Job?>,
    private val pressedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val draggingState: MutableState<Boolean>
) : Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        recyclerView.stopScroll()
        recyclerView.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
        // Cancelling the stored job keeps it from running while the drag is in progress.
        jobState.getJob()?.cancel()
        pressedState.setPressed(true)
        visibleState.setVisible(true)
        draggingState.setDragging(true)
    }

}
