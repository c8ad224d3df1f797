/*
 * Frame layout for video gestures that takes its gesture handling from BaseGestureFrameLayout,
 * since both overrides pass straight to the parent.
 */
package com.ralmedor.edit.operation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class VideoGestureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseGestureFrameLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(
            ev
        )
    }

    companion object
}
