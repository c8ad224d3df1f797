/*
 * When dispatching is enabled, routes each touch gesture either to the child player views or to
 * the listener. On down it records where the touch started and whether it lies inside the player.
 * Once a move inside the player passes the touch slop, a horizontal drag can go to the children
 * while any other drag goes to the listener, and the side that loses the stream gets a cancel
 * event. While enabled, every event is reported as consumed.
 */
package com.bytedance.metaautoplay

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

internal class DispatchFrameLayout protected constructor() : FrameLayout(null) {
    private var dispatchEnabled: Boolean = false
    private lateinit var autoProcessor: AutoProcessor
    var listener: OnDispatchTouchEventListener? = null
    private var scrollLocked: Boolean = false
    private var passThrough = false
    private var gestureDecided = false
    private var touchInPlayer = false
    private var downX = 0f
    private var downY = 0f
    private var touchSlop = 0
    /**
     * When true, touches that start inside the player also reach the children, and a horizontal
     * drag can hand the whole gesture to them.
     */
    var passMotionEventToPlayerView = false
    
    companion object {
        
    }
    
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, this behaves as a plain FrameLayout.
        if (!dispatchEnabled) return super.dispatchTouchEvent(ev)
        
        // ---------- ACTION_DOWN ----------
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            passThrough = false
            gestureDecided = false
            touchInPlayer = false
            // autoProcessor is lateinit, so it must be assigned before dispatching is enabled, or
            // this access throws. touchInPlayer is decided only here, once per gesture.
            if (autoProcessor.containsPoint(ev.x, ev.y)) {
                touchInPlayer = true;
            }
            if (passMotionEventToPlayerView && touchInPlayer) {
                super.dispatchTouchEvent(ev)
            }
            listener?.onDispatchTouchEvent(ev)
            // Returning true on down claims the gesture, so the rest of its events arrive here.
            return true
        }
        if (ev?.action == MotionEvent.ACTION_UP) {
            downX = 0f
            downY = 0f
            // If the children consume the release, the listener gets a cancel instead of the up,
            // so it ends its gesture without seeing the release.
            if (passMotionEventToPlayerView && touchInPlayer && super.dispatchTouchEvent(ev)) {
                val cc = createCancelEvent(ev.x, ev.y)
                listener?.onDispatchTouchEvent(cc)
            } else {
                listener?.onDispatchTouchEvent(ev)
            }
            return true
        }
        // A gesture that began outside the player never reaches the children. A null event skips
        // the down and up checks and is routed by the previous gesture's state.
        if (!touchInPlayer) {
            listener?.onDispatchTouchEvent(ev)
            return true
        }
       
        // After the decision, each event goes to exactly one side.
        if (gestureDecided) {
            if (passThrough) {
                super.dispatchTouchEvent(ev)
            } else {
                listener?.onDispatchTouchEvent(ev)
            }
            return true
        }
        
        // ---------- ACTION_MOVE + ----------
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            val dx = abs(ev.x - downX)
            val dy = abs(ev.y - downY)
            // Moves inside the slop are swallowed, so neither the children nor the listener sees
            // them.
            if (dx < touchSlop && dy < touchSlop) {
                // not yet reach touchslop
                return true
            }
            gestureDecided = true
    
            val cc = createCancelEvent(ev.x, ev.y)
    
            // Example: dx 40 and dy 15 count as horizontal, since 20 > 15; dx 40 and dy 25 do not.
            if (
                passMotionEventToPlayerView &&
                isHorizontalDominant(dx, dy, scrollLocked)
            ) {
                // The children keep the stream, and the listener gets a cancel to end its own
                // gesture.
                passThrough = true
                listener?.onDispatchTouchEvent(cc)
                super.dispatchTouchEvent(ev)
            } else {
                // Otherwise the children are cancelled and the listener takes over the remaining
                // moves.
                super.dispatchTouchEvent(cc)
                listener?.onDispatchTouchEvent(ev)
            }
            return true
        }
        // 其他事件（如 PointerMove 多指等）
        listener?.onDispatchTouchEvent(ev)
        // Undecided events other than moves, such as extra pointers, go to both sides.
        super.dispatchTouchEvent(ev)
        return true
    }
    
    private fun createCancelEvent(x: Float, y: Float): MotionEvent {
        return MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            x,
            y,
            0
        )
    }
    
    private fun isHorizontalDominant(
        dx: Float,
        dy: Float,
        scrollLocked: Boolean
    ): Boolean {
        // horizontal: distance y is less than half of distance x
        return !scrollLocked && (dx * 0.5 > dy)
    }
}
