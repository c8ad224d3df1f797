/*
 * A SeekBar that refuses every touch while mIsDragable is false, so its progress can then change
 * only from code.
 */
package com.ss.android.ugc.aweme.floatwindow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class NoTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Defaults to false, so a new bar ignores dragging until this is set.
     */
    var mIsDragable = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (!mIsDragable) {
            false
        } else {
            super.dispatchTouchEvent(event)
        }
    }
}
