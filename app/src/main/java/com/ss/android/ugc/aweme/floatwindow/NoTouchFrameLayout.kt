/*
 * A FrameLayout that handles no touch events, and passes none to its children, until
 * mIsTouchEnable is set true.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NoTouchFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var mIsTouchEnable = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false marks the event unhandled, so the parent can offer it to other views.
        return if (!mIsTouchEnable) false else super.dispatchTouchEvent(ev)
    }
}
