/*
 * Records scroll phase times in Ref holders shared with the caller and reports image loading once
 * scrolling stops. Starting a drag resets the later times, cancels any pending scroll-load job and
 * marks the trace as scrolled. Settling records its own time. Reaching idle cancels the job and
 * reports the drag, settling and idle times together.
 */
package com.mimenix.gallery.opt.trace

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

internal class LocalTraceScrollListener(
    private val scrollState: Ref.IntRef,
    private val dragStartTime: Ref.LongRef,
    private val idleTime: Ref.LongRef,
    private val settlingTime: Ref.LongRef,
    private val trace: LocalTrace
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState.element = newState
        if (scrollState.element == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragStartTime.element = SystemClock.uptimeMillis()
            // If a drag goes straight to idle with no fling, settlingTime stays at -1 when it is
            // reported.
            idleTime.element = -1
            settlingTime.element = -1
            trace.getScrollLoadJob()?.cancel()
            trace.setScrollLoadJob(null)
            trace.isScrolled = true
        }
        if (scrollState.element == RecyclerView.SCROLL_STATE_SETTLING) {
            settlingTime.element = SystemClock.uptimeMillis()
        }
        if (scrollState.element == RecyclerView.SCROLL_STATE_IDLE) {
            idleTime.element = SystemClock.uptimeMillis()
            // The old job is cancelled before reportScrollImageLoad runs. Only the drag branch
            // clears the stored job reference.
            trace.getScrollLoadJob()?.cancel()
            trace.reportScrollImageLoad(
                recyclerView,
                dragStartTime.element,
                settlingTime.element,
                idleTime.element
            )
        }
    }
}
