/*
 * A LinearSmoothScroller base whose subclasses set the scroll speed, and which always scrolls the
 * target so its center lines up with the container's center.
 */
package com.mimenix.ui

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

abstract class SpeedSmoothScroller protected constructor() :
    LinearSmoothScroller(null) {

    abstract fun computeSpeedPerPixel(displayMetrics: DisplayMetrics): Float

    /**
     * Null metrics fall back to the default speed and skip the subclass hook.
     */
    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return if (displayMetrics == null) {
            super.calculateSpeedPerPixel(displayMetrics)
        } else {
            computeSpeedPerPixel(displayMetrics)
        }
    }

    /**
     * snapPreference is ignored. Example: box 0..1000 and view 100..300 give 500 - 200 = 300.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        val boxCenter: Int = boxStart + (boxEnd - boxStart) / 2
        val viewCenter: Int = viewStart + (viewEnd - viewStart) / 2
        return boxCenter - viewCenter
    }
}
