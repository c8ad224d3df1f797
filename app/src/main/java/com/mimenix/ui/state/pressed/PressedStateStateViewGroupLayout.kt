/*
 * Pressed-state layout: when the view is clickable, it passes each touch event to
 * ViewAlphaDelegate along with a pressed-state type read from the XML attributes. It then hands
 * the event on to the parent's normal handling.
 */
package com.mimenix.ui.state.pressed

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.mimenix.ui.widget.StateViewGroupLayout

class PressedStateStateViewGroupLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : StateViewGroupLayout(context, attrs, defStyleAttr) {

    /**
     * Stays "none" when no attrs are given or the pressedState attribute is absent.
     */
    private var stateType: String = "none"

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PressedStateStateViewGroupLayout)
            stateType = ta.getString(R.styleable.PressedStateStateViewGroupLayout_pressedState) ?: "none"
            ta.recycle()
        }
    }


    /**
     * The delegate runs before the parent's handling, and the result returned is always the
     * parent's.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isClickable) {
            ViewAlphaDelegate.handleTouch(this, event, stateType)
        }
        return super.onTouchEvent(event)
    }
}
