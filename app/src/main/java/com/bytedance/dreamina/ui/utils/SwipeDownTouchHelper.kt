/*
 * Detects a mostly vertical downward drag for a subclass. A parent forwards intercept and touch
 * events. onInterceptTouchEvent records the down point and starts intercepting once the finger
 * moves below it more vertically than horizontally. onTouchEvent then reports each move's vertical
 * offset through onSwipeDownProgress and the end of the gesture through onSwipeDownRelease.
 * Interception needs setTargetView first and swipeEnabled true, and shouldIgnoreEvent can veto a
 * gesture at its down.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class SwipeDownTouchHelper {
    private var targetView: View? = null

    /**
     * (-1, -1) means no gesture is tracked; moves are ignored while either coordinate is negative.
     */
    private var downPoint = PointF(-1f, -1f)
    private var currentPoint = PointF(-1f, -1f)

    /**
     * Checked only on the intercept path; a gesture that was already intercepted keeps reporting.
     */
    var swipeEnabled = true
    private var isSwipingDown = false

    fun setTargetView(targetView: View) {
        this.targetView = targetView
    }

    abstract fun onSwipeDownProgress(deltaY: Float)

    abstract fun onSwipeDownRelease()

    abstract fun shouldIgnoreEvent(targetView: View, event: MotionEvent): Boolean

    fun onTouchEvent(event: MotionEvent): Boolean {
        // event.action is not masked, so pointer down and up events of extra fingers fall to the
        // else branch.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                if (downPoint.x < 0 || downPoint.y < 0) {
                    return false
                }

                currentPoint.set(event.rawX, event.rawY)
                // The offset is from the down point, not from the previous move, and it is
                // negative if the finger goes back above that point.
                val deltaY = currentPoint.y - downPoint.y
                onSwipeDownProgress(deltaY)
                isSwipingDown = true
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                downPoint.set(-1f, -1f)
                currentPoint.set(-1f, -1f)

                if (isSwipingDown) {
                    isSwipingDown = false
                    onSwipeDownRelease()
                    return true
                }
            }

            else -> Unit
        }
        return false
    }

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return false
        }

        val inertView = targetView ?: return false

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (shouldIgnoreEvent(inertView, ev)) {
                    return false
                }

                downPoint.set(ev.rawX, ev.rawY)
                isSwipingDown = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (downPoint.x < 0 || downPoint.y < 0) {
                    return false
                }

                currentPoint.set(ev.rawX, ev.rawY)
                val deltaX = currentPoint.x - downPoint.x
                val deltaY = currentPoint.y - downPoint.y

                if (abs(deltaX) > abs(deltaY)) {
                    return false
                }

                // Only downward motion intercepts. Upward or purely horizontal-free still moves
                // leave the event to children while tracking continues.
                if (currentPoint.y > downPoint.y) {
                    isSwipingDown = true
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Clearing the points means a gesture that never became a swipe leaves no stale
                // down point for the next one.
                downPoint.set(-1f, -1f)
                currentPoint.set(-1f, -1f)

                if (isSwipingDown) {
                    isSwipingDown = false
                    onSwipeDownRelease()
                }
            }

            else -> Unit
        }

        return false
    }

    companion object
}
