/*
 * Frame layout that reports a quick downward swipe to a registered callback while still passing
 * every touch on to its children. Touches reach a lazily built GestureDetector only after
 * setGestureEnabled(true). Its fling listener tests travel and speed against pixel thresholds
 * fixed at construction and, on a pass, calls onSwipeDismiss if a callback is set.
 */
package com.bytedance.dreamina.ui.dialog.panel.core

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.abs

class DreaminaPanelFrameLayout constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {}

    private var gestureCallback: OnGestureCallback? = null
    private var gestureEnabled = false

    private var minFlingVelocity = 0
    private var minFlingDistance = 0

    init {
        // Held in pixels, so onFling can compare them directly with event coordinates and
        // velocities.
        minFlingVelocity = DisplayUtils.dpToPx(400)
        minFlingDistance = DisplayUtils.dpToPx(25)
    }

    /**
     * Lazy, so the detector is built on the first enabled touch, after gestureListener below is
     * ready.
     */
    private val gestureDetectorLazy = lazy { GestureDetector(context, gestureListener) }

    private val gestureDetector by gestureDetectorLazy

    private val gestureListenerLazy = lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            // A fast, mostly vertical downward swipe notifies the callback.
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                val deltaX = e2.x - (e1?.x ?: 0.0f)
                val deltaY = e2.y - (e1?.y ?: 0.0f)
                // Only downward swipes pass, since deltaY must be positive. With thresholds of
                // 50px and 800px/s, an 80px drop with 10px sideways at 1200px/s passes, while an
                // upward move fails.
                return if (deltaY >= minFlingDistance &&
                    abs(deltaY) > abs(deltaX) &&
                    abs(velocityY) > minFlingVelocity) {
                    gestureCallback?.onSwipeDismiss()
                    true
                } else {
                    false
                }
            }

        }
    }

    private val gestureListener by gestureListenerLazy

    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
    }

    fun setGestureCallback(callback: OnGestureCallback) {
        gestureCallback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureEnabled) {
            // The detector's result is ignored, so the touch is still dispatched to children by
            // super.
            gestureDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    interface OnGestureCallback {
        fun onSwipeDismiss()
    }

}
