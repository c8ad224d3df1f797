package com.mimenix.ui.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * Base for gestures of two fingers: keeps the vector from the first to the second finger in the
 * previous and the current event.
 */
abstract class TwoFingerGestureDetector(context: Context) : BaseGestureDetector(context) {

    private val edgeSlop = ViewConfiguration.get(context).scaledEdgeSlop.toFloat()

    var previousX = 0f
        private set
    var previousY = 0f
        private set
    var currentX = 0f
        private set
    var currentY = 0f
        private set

    override fun updateEvents(curr: MotionEvent) {
        super.updateEvents(curr)
        val prev = previousEvent ?: return
        if (prev.pointerCount >= 2) {
            previousX = prev.getX(1) - prev.getX(0)
            previousY = prev.getY(1) - prev.getY(0)
        }
        if (curr.pointerCount >= 2) {
            currentX = curr.getX(1) - curr.getX(0)
            currentY = curr.getY(1) - curr.getY(0)
        }
    }

    /**
     * True while the gesture cannot be tracked yet: fewer than two fingers, or a finger in the
     * screen's edge slop. The subclasses wait until this turns false.
     */
    protected fun isValidGesture(event: MotionEvent): Boolean {
        if (event.pointerCount < 2) return true
        val metrics = context.resources.displayMetrics
        val right = metrics.widthPixels - edgeSlop
        val bottom = metrics.heightPixels - edgeSlop
        // Raw coordinates of the second finger: its offset from the first, moved by the first's raw position.
        val offsetX = event.rawX - event.getX(0)
        val offsetY = event.rawY - event.getY(0)
        val points = listOf(
            event.rawX to event.rawY,
            event.getX(1) + offsetX to event.getY(1) + offsetY,
        )
        return points.any { (x, y) -> x < edgeSlop || y < edgeSlop || x > right || y > bottom }
    }
}
