/*
 * A LinearLayoutManager whose smooth scroll moves the target item to the centre of the list. Each
 * request builds a new CenterSmoothScroller, whose offset ignores snap preference.
 */
package com.mimenix.ui.util

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    private class CenterSmoothScroller internal constructor(context: Context) :
        LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Offset between the box midpoint and the view midpoint; e.g. box 0..1000 and view
            // 100..300 give 500 - 200 = 300, moving the view to 400..600.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        /**
         * 控制滚动速度，值越大越慢，具体多少为合适可以自己定
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: at 480 dpi about 0.26 ms, so 1000 px take about 260 ms.
            return 125f / displayMetrics.densityDpi
        }

    }

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val context = recyclerView.context
        val centerSmoothScroller = CenterSmoothScroller(context)
        centerSmoothScroller.targetPosition = position
        startSmoothScroll(centerSmoothScroller)
    }
}
