/*
 * Splits taps into single, double and continuous taps, using a delayed main-thread Handler message
 * with what = 3 as a timer. A double tap opens a window one double-tap timeout long. Each down
 * inside that window sets the continuous flag in a StateFlow, restarts the window and reports
 * onDown2. When the message fires, the flag drops back to false. Single-tap confirmations and
 * further double taps are ignored while the window is open.
 */
package com.bytedance.dreamina.ui.tapgesture

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private typealias DetectorListener = GestureDetector.SimpleOnGestureListener

class TapGestureController : DetectorListener() {
    companion object {
        /**
         * Read once, when the companion is first used, and shared by every instance.
         */
        private val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout().toLong()
    }

    interface OnGestureListener {
        fun onSingleTap(event: MotionEvent)
        fun onDoubleTap2(event: MotionEvent)
        fun onDown2(event: MotionEvent)
    }

    interface OnFlingListener {
        fun onFling2(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
    }

    private var gestureListener: OnGestureListener? = null

    private var flingListener: OnFlingListener? = null

    private val handler: Handler

    @JvmField
    val continuousClickState: MutableStateFlow<Boolean>
    /**
     * A read-only view of the flag for collectors.
     */
    val getContinuousClickState: StateFlow<Boolean> get() = continuousClickState

    init {
        continuousClickState = MutableStateFlow(false)
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // A pending message 3 marks the window in which further taps count as continuous
                if (msg.what == 3) {
                    continuousClickState.value = false
                }
            }
        }
    }

    /**
     * Removes every pending message, which ends the window without the timer firing; the flag
     * itself is not changed here.
     */
    fun reset() {
        handler.removeCallbacksAndMessages(null)
    }

    fun setFlingListener(listener: OnFlingListener?) {
        flingListener = listener
    }

    fun setGestureListener(listener: OnGestureListener) {
        gestureListener = listener
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Only a double tap with no window open is reported, and it then starts the window.
        if (!handler.hasMessages(3)) {
            gestureListener?.onDoubleTap2(e)
            handler.sendEmptyMessageDelayed(3, doubleTapTimeout)
            return true
        }
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Outside the window this returns false and leaves the flag alone. Inside it, removing the
        // old message and queuing a new one extends the window by a full timeout from this down.
        if (handler.hasMessages(3)) {
            continuousClickState.value = true
            handler.removeMessages(3)
            handler.sendEmptyMessageDelayed(3, doubleTapTimeout)
            gestureListener?.onDown2(e)
            return true
        }
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A tap confirmed while the window is open is taken as part of the tap run, so it is not
        // reported as a single tap.
        if (!handler.hasMessages(3)) {
            gestureListener?.onSingleTap(e)
            return true
        }
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // With no start event there is nothing to pass on, so the fling is not handled.
        if (e1 == null) return false
        return flingListener?.onFling2(e1, e2, velocityX, velocityY) ?: false
    }
}
