/*
 * Runs smooth scrolling to a position through a custom LinearSmoothScroller, with speed set by how
 * many items the scroll crosses. An optional speed config maps that distance to a factor; without
 * a config, only jumps of more than 30 items are sped up. Horizontally, the target item snaps to
 * the start edge, and the scroll amount is shifted by fitDistance.
 */
package com.mimenix.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

open class SmoothLinearLayoutManager: LinearLayoutManager {

    private lateinit var context: Context

    private var speedConfig: ScrollSpeedConfig? = null

    private var fitDistance: Int = 0

    protected constructor() : super(null)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        context = recyclerView.context
        val startScroller = StartSmoothScroller(context, fitDistance)
        startScroller.targetPosition = position
        // Distance is counted in items between the target and the first visible item.
        val distance = Math.abs(position - findFirstVisibleItemPosition())
        var handled = false
        if (speedConfig != null) {
            // The factor divides a base of 0.06 ms per pixel, and a factor of 0 or less counts as
            // 1. A factor of 2 therefore gives 0.03 ms per pixel.
            val speed: Float = speedConfig!!.getSpeedFactor(distance)
            val perSpeed: Float = if (speed <= 0f) 1f else speed
            startScroller.setScrollSpeed(0.06f / perSpeed)
            handled = true
        }
        // Without a config, shorter scrolls keep the default speed of 25 / densityDpi ms per
        // pixel.
        if (handled.not() && distance > 30) {
            startScroller.setScrollSpeed(0.04f)
        }
        startSmoothScroll(startScroller)
    }

    private class StartSmoothScroller(ctx: Context, private var fitDistance: Int) : LinearSmoothScroller(ctx) {

        private var speedPerDpi: Float = 0F

        private lateinit var context: Context

        init {
            context = ctx
            speedPerDpi = 25f
        }

        // Milliseconds it takes to scroll one pixel
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // With the default of 25, a 480 dpi screen scrolls at about 0.052 ms per pixel.
            return this.speedPerDpi / displayMetrics.densityDpi
        }

        fun setScrollSpeed(speed: Float) {
            // Multiplying by densityDpi cancels the division in calculateSpeedPerPixel, so speed
            // becomes milliseconds per pixel on any density.
            speedPerDpi = context.resources.displayMetrics.densityDpi * speed
        }

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START  // Align child view's left edge with parent view's left edge
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // fitDistance pixels are added to the snapped scroll amount, so the target stops that
            // far beyond its aligned position.
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + fitDistance
        }
    }

}
