/*
 * Runs when a drag on the scroll button ends. It closes the nested scroll opened at drag start and
 * clears the dragging and pressed flags. It then calls scheduleHideButton with the scope, job and
 * visibility states.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TimelineScrollButtonDragEnd(
    private val recyclerView: RecyclerView,
    private val draggingState: MutableState<Boolean>,
    private val pressedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val jobState: MutableState<Job?>,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        recyclerView.stopNestedScroll()
        // Because dragging is cleared first, scheduleHideButton receives a draggingState that
        // already reads false.
        draggingState.setDragging(false)
        pressedState.setPressed(false)
        scheduleHideButton(
            scope = scope,
            draggingState = draggingState,
            jobState = jobState,
            visibleState = visibleState
        )
    }

}
