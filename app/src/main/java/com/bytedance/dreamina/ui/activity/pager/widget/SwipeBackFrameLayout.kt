/*
 * Frame layout that hands touch handling and horizontal scroll queries to a SwipeBackHelper, built
 * lazily on first use.
 */
package com.bytedance.dreamina.ui.activity.pager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.utils.SwipeBackHelper

class SwipeBackFrameLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val swipeBackHelper by lazy {
    SwipeBackHelper(this)
  }

  override fun canScrollHorizontally(direction: Int): Boolean {
    // Answers entirely from the helper, so callers asking whether this view scrolls sideways get
    // the helper's answer instead of FrameLayout's.
    return swipeBackHelper.canScrollHorizontally(direction)
  }

  fun setSwipeBackEnabled(enable: Boolean) {
    swipeBackHelper.setSwipeBackEnabled(enable)
  }

  fun setSwipeBackListener(listener: SwipeBackHelper.OnSwipeBackListener) {
    swipeBackHelper.setOnSwipeBackListener(listener)
  }

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    // The helper sees each event first, and the normal FrameLayout handling runs only when it
    // declines; onTouchEvent keeps the same order.
    if (swipeBackHelper.onInterceptTouchEvent(ev)) return true
    return super.onInterceptTouchEvent(ev)
  }

  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    if (swipeBackHelper.onTouchEvent(ev)) return true
    return super.onTouchEvent(ev)
  }
}
