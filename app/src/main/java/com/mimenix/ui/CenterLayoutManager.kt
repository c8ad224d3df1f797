/*
 * A linear layout manager whose smoothScrollToPosition brings the target item's center onto the
 * list's center, reusing one SmoothScroller made in init for each call. IndexOutOfBoundsException
 * from layout is logged and reported instead of thrown. A second scroller class aligns to the
 * start at a dpi-based speed.
 */
package com.mimenix.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.log.BLog

class CenterLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    class SmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Milliseconds per pixel is 0.8 divided by density; at density 2 that is 0.4 ms per pixel.
         * Null metrics fall back to the default.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return displayMetrics?.let { 0.8f / it.density } ?: super.calculateSpeedPerPixel(displayMetrics)
        }

        /**
         * Returns box center minus view center, ignoring snapPreference. For a box of 0 to 1000
         * and a view at 1200 to 1400, that is 500 - 1300 = -800, moving the view back by 800.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }

    private class StartSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        private var scrollContext = context
        private var pixelSpeed = 25f

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        /**
         * For example, 25 over densityDpi 480 is about 0.052 ms per pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return pixelSpeed / displayMetrics.densityDpi
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        }
    }

    private var smoothScroller: SmoothScroller
    private var startScroller: StartSmoothScroller

    init {
        smoothScroller = SmoothScroller(context)
        startScroller = StartSmoothScroller(context)
    }

    /**
     * A swallowed exception leaves this layout pass incomplete rather than crashing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            BLog.logThrowable("CenterLayoutManager", e)
            EnsureManager.ensureNotReachHere(e)
        }
    }

    /**
     * recyclerView and state are ignored; only the position is set on the shared scroller.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
