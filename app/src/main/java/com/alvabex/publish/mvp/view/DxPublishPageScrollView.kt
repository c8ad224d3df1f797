/*
 * A ScrollView whose finger scrolling can be switched off and which reports each new vertical
 * offset to a callback.
 */
package com.alvabex.publish.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class DxPublishPageScrollView constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    var onScrollListener: ((Int) -> Unit)? = null

    var canScroll: Boolean = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        // With canScroll false, every touch is reported as handled without reaching ScrollView, so
        // dragging does not scroll.
        if (canScroll) {
            return super.onTouchEvent(ev)
        } else {
            return true
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Passes only t, the new top scroll offset in pixels.
        onScrollListener?.invoke(t)
    }
}
