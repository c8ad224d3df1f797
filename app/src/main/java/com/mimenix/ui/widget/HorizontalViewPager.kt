/*
 * Wraps ViewPager with two switches that the three-argument constructor sets to true.
 * pageScrollEnable gates both touch interception and touch handling, so when it is false the pager
 * never reacts to swipes. childHorizontalScrollEnable gates canScroll, which the pager consults to
 * let a horizontally scrollable child take a drag first. Exceptions thrown by the superclass touch
 * handlers are caught and treated as not handled.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.bytedance.services.apm.api.EnsureManager

class HorizontalViewPager : ViewPager {
    var pageScrollEnable = false
    var childHorizontalScrollEnable = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var intercepted = false
        try {
            // Short-circuiting means the superclass never sees the event while paging is off, and
            // a thrown exception leaves the result false.
            intercepted = pageScrollEnable && super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            EnsureManager.a(e)
        }
        return intercepted
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (pageScrollEnable) runCatching { super.onTouchEvent(event) }.getOrDefault(false) else false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs) {
        pageScrollEnable = true
        childHorizontalScrollEnable = true

        // Below Android 11, clear any window insets listener on this view
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
        }
    }

    /**
     * Returning false tells the pager that no child can scroll, so a drag is always taken as a
     * page swipe.
     */
    public override fun canScroll(
        v: View?,
        checkV: Boolean,
        dx: Int,
        x: Int,
        y: Int
    ): Boolean = childHorizontalScrollEnable && super.canScroll(v, checkV, dx, x, y)

    companion object
}
