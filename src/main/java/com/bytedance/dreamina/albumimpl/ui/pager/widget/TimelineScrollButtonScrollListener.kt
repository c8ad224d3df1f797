/*
 * Keeps the scroll button in step with the RecyclerView it listens to. When scrolling goes idle,
 * it hands off to scheduleHideButton. During other states, it calls updateTimeLabel if the list
 * can move. On every scroll event, it turns the offset into a fraction of the scrollable distance
 * and passes that fraction with timeList to showTimeLabel. Unless the button is being dragged, it
 * also passes the fraction to computeProgress.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TimelineScrollButtonScrollListener(
    private val scope: CoroutineScope,
    private val draggingState: MutableState<Boolean>,
    private val jobState: MutableState<Job?>,
    private val visibleState: MutableState<Boolean>,
    private val labelState: MutableState<String>,
    private val margin: Float,
    private val timeList: State<List<Long>>,
    private val heightState: MutableIntState,
    private val widthState: MutableIntState,
    private val offsetState: MutableFloatState
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleHideButton(
                scope = scope,
                draggingState = draggingState,
                jobState = jobState,
                visibleState = visibleState
            )
        } else if (recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)) {
            // Reached only for non-idle states, and only when the list can scroll at least one
            // way, so content that fits its view skips the label update.
            updateTimeLabel(
                labelState = labelState,
                visibleState = visibleState,
                jobState = jobState
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val range = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        val scrollable = range - recyclerView.computeVerticalScrollExtent()
        // Range 5000, extent 1000 and offset 2000 give 2000 / 4000 = 0.5; a non-positive
        // scrollable length yields 0 instead of dividing by it.
        val fraction = if (scrollable > 0) offset.toFloat() / scrollable else 0f

        showTimeLabel(fraction, timeList.getTimeList()) { labelState.setTimeLabel(it) }

        // While the user drags the button, its position follows the finger instead
        if (draggingState.isDragging()) return

        // computeProgress receives the fraction with the stored height, width and margin, and the
        // value it reports becomes the button offset.
        computeProgress(
            fraction,
            heightState.getHeight(),
            widthState.getWidth(),
            margin
        ) { offsetState.setOffset(it) }
    }

}
