/*
 * Only on the "skills" page, stops the parent from intercepting touches from the first press until
 * release or cancel, so the embedded content keeps the whole gesture; other pages dispatch touches
 * unchanged.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class ProfileEmbeddedFrameLayout(
    context: Context,
    private val page: String,
) : FrameLayout(context) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (page != "skills") {
            return super.dispatchTouchEvent(event)
        }

        val actionMasked = event.actionMasked
        when (actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
        }

        val handled = super.dispatchTouchEvent(event)
        when (actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> parent?.requestDisallowInterceptTouchEvent(false)

            // If no child took the press, the parent may intercept again at once, so the gesture
            // isn't held for nothing.
            MotionEvent.ACTION_DOWN -> if (!handled) {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }

        return handled
    }
}
