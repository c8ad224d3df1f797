package com.ralmedor.edit.operation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

/**
 * An operation button on the sticker frame (delete, edit, hide, show). A tap clicks it; a press
 * that turns into a drag is handed to the frame layout, which reads [getParentInterceptTouchEvent]
 * in its onInterceptTouchEvent and then takes the gesture.
 */
class NormalButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var performClickArea: View? = null
    private var parentIntercept = false
    private var downX = 0f
    private var downY = 0f

    /** A release anywhere inside [area] (rather than only inside this button) clicks it. */
    fun setEnablePerformClickArea(area: View) {
        performClickArea = area
    }

    fun resetInterceptState() {
        parentIntercept = false
    }

    /** True once the press on this button has moved past the touch slop. */
    fun getParentInterceptTouchEvent(): Boolean = parentIntercept

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                isPressed = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) {
                    parentIntercept = true
                    isPressed = false
                }
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (!parentIntercept && isInClickArea(event.rawX, event.rawY)) {
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> isPressed = false
        }
        return true
    }

    private fun isInClickArea(rawX: Float, rawY: Float): Boolean {
        val rect = Rect()
        (performClickArea ?: this).getGlobalVisibleRect(rect)
        return rect.contains(rawX.toInt(), rawY.toInt())
    }
}
