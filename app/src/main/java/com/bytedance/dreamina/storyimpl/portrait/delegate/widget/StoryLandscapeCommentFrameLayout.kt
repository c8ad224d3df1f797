/*
 * Hands horizontal swipe-back handling to a CommentSwipeBackHelper that is created on first use.
 * Listeners go straight to the helper, and canScrollHorizontally reports its canSwipeTo. For
 * intercepting and touch handling, the helper is asked first, and FrameLayout's default handling
 * runs only when the helper returns false.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class StoryLandscapeCommentFrameLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val swipeBackHelperLazy = lazy { CommentSwipeBackHelper(this) }

    private val swipeBackHelper: CommentSwipeBackHelper
        get() = swipeBackHelperLazy.value

    fun setSlideListener(listener: CommentSwipeBackHelper.OnSlideListener) {
        swipeBackHelper.setSlideListener(listener)
    }

    fun setSwipeBackListener(listener: CommentSwipeBackHelper.OnSwipeBackListener) {
        swipeBackHelper.swipeBackListener = listener
    }

    override fun canScrollHorizontally(direction: Int) = swipeBackHelper.canSwipeTo(direction)

    override fun onInterceptTouchEvent(ev: MotionEvent) = swipeBackHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = swipeBackHelper.onTouchEvent(ev) || super.onTouchEvent(ev)
}
