/*
 * Wraps a message list so that taps and vertical drags on it can be reported while its children
 * still receive the touches when interaction is enabled. dispatchTouchEvent records the down
 * position and passes each event on to the normal dispatch. It then checks the outcome to raise
 * onContentInteraction at most once per gesture and onGestureFinished when the sequence ends. The
 * gestureActive flag is shared by the dispatch, finishGesture and detach, so an ended or abandoned
 * gesture reports completion only once.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class UnifiedAgentMessageFlowContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ---- public API ----

    /** 轻触（短按且无位移）或纵向滑动时触发 */
    var onContentInteraction: (() -> Unit)? = null

    /** 整次触摸序列结束时触发 */
    var onGestureFinished: (() -> Unit)? = null

    val isGestureActive: Boolean
        get() = gestureActive

    var contentInteractionEnabled: Boolean = true

    // ---- internal ----

    private var gestureActive = false

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var slopExceeded = false
    private var contentInteractionFired = false
    private var multiTouch = false

    /**
     * Guarded by gestureActive, so repeated calls report the end only once. Examples are UP
     * followed by detach, or a disabled container receiving every event.
     */
    private fun finishGesture() {
        if (!gestureActive) return
        gestureActive = false
        onGestureFinished?.invoke()
    }

    override fun onDetachedFromWindow() {
        finishGesture()
        super.onDetachedFromWindow()
    }

    // ---- touch dispatch ----

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // While disabled, this returns true for every event and children receive none; any running
        // gesture is closed first.
        if (!contentInteractionEnabled) {
            finishGesture()
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gestureActive = true
                downX = event.rawX
                downY = event.rawY
                slopExceeded = false
                contentInteractionFired = false
                multiTouch = false
            }
        }

        // Distances are measured in screen coordinates from the DOWN point; on DOWN itself both
        // are 0.
        val rawDx = abs(event.rawX - downX)
        val rawDy = abs(event.rawY - downY)

        if (!slopExceeded && (rawDx >= touchSlop || rawDy >= touchSlop)) {
            slopExceeded = true
        }

        if (!multiTouch && event.pointerCount > 1) {
            multiTouch = true
        }

        val handled = super.dispatchTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // If nothing below took the DOWN, no further events of this sequence are delivered
                // here, so the gesture is closed at once.
                if (!handled) finishGesture()
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag counts once it moves at least touchSlop vertically and more vertically
                // than horizontally. With touchSlop 8, dy 10 and dx 3 fires, while dy 10 and dx 12
                // does not. Meeting touchSlop has already set slopExceeded, so the tap branch on
                // UP cannot fire a second time.
                if (gestureActive && !multiTouch && !contentInteractionFired &&
                    rawDy >= touchSlop && rawDy > rawDx
                ) {
                    contentInteractionFired = true
                    onContentInteraction?.invoke()
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap needs the finger to stay within touchSlop the whole time, only one
                // pointer, and release before the long-press timeout.
                if (gestureActive && !slopExceeded && !multiTouch && (event.eventTime - event.downTime) < ViewConfiguration.getLongPressTimeout()) {
                    onContentInteraction?.invoke()
                }
                finishGesture()
            }
            MotionEvent.ACTION_CANCEL -> {
                finishGesture()
            }
        }

        return handled
    }
}
