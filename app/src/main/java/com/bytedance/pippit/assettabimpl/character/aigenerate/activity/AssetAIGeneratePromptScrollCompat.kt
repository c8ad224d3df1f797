/*
 * Makes an EditText a multi-line, vertically scrolling prompt field, and makes its parent stop
 * intercepting drags while the text can still scroll either way, until the gesture ends.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

fun EditText.enablePromptNestedScrollCompat() {
    setSingleLine(false)
    setHorizontallyScrolling(false)
    maxLines = Int.MAX_VALUE
    isVerticalScrollBarEnabled = true
    overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

    // Keep the parent from stealing the gesture while the prompt itself can still scroll.
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> if (canScrollVertically(-1) || canScrollVertically(1)) {
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves each event to the EditText's own handling, so scrolling, cursor
        // placement and selection keep working.
        false
    }
}
