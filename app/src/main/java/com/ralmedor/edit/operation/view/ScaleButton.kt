package com.ralmedor.edit.operation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The sticker frame's scale/rotate handle. Dragging it reports the frame's centre and the finger,
 * both in screen coordinates, so the listener can scale by the distance and rotate by the angle
 * between them.
 */
class ScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnOptionListener {
        fun onOptionStart(event: MotionEvent)
        fun onOptionMove(centerX: Float, centerY: Float, x: Float, y: Float)
        fun onOptionEnd(event: MotionEvent)
    }

    private var listener: OnOptionListener? = null

    fun setOnOptionListener(listener: OnOptionListener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                listener?.onOptionStart(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // The frame rotates about its centre, so its centre is x + width / 2 whatever its
                // rotation; the frame's parent gives the screen offset.
                val frame = parent as? View ?: return true
                val location = IntArray(2)
                (frame.parent as? View)?.getLocationOnScreen(location)
                val centerX = location[0] + frame.x + frame.width / 2f
                val centerY = location[1] + frame.y + frame.height / 2f
                listener?.onOptionMove(centerX, centerY, event.rawX, event.rawY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onOptionEnd(event)
            }
        }
        return true
    }
}
