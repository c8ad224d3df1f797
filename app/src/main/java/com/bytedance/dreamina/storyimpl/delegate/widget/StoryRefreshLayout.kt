/*
 * A SmartRefreshLayout that also passes each touch event to a nested-scroll mediator and to an
 * optional swipe-down helper. Intercept and touch results are the base layout's result ORed with
 * the helper's, so either one can claim the gesture. Until setSwipeDownTouchListener is called,
 * only the mediator and the base handling apply.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.utils.NestedScrollableMediator
import com.bytedance.dreamina.ui.utils.SwipeDownTouchHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.mimenix.log.BLog

/**
 * 支持跨view 滑动刷新的 刷新控件
 */
class StoryRefreshLayout : SmartRefreshLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var nestedScrollMediator: NestedScrollableMediator
    private var touchHelper: SwipeDownTouchHelper? = null

    init {
        nestedScrollMediator = NestedScrollableMediator(this)
    }

    fun setSwipeDownTouchListener(listener: SwipeDownTouchHelper) {
        touchHelper = listener
    }

    /**
     * The mediator sees each intercepted event first. helperResult is computed before the ||, so
     * the helper sees every event even when super returns true.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        nestedScrollMediator.handleTouchEvent(ev)
        val helperResult = touchHelper?.onInterceptTouchEvent(ev) ?: false
        BLog.debug(TAG, "[onInterceptTouchEvent] action: ${ev.action}, helperResult: $helperResult")
        return super.onInterceptTouchEvent(ev) || helperResult
    }

    /**
     * The helper runs first, so it still sees events that the base layout consumes.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helperResult = touchHelper?.onTouchEvent(event) ?: false
        BLog.debug(TAG, "[onTouchEvent] action: ${event.action}, helperResult: $helperResult")
        return super.onTouchEvent(event) || helperResult
    }

    companion object {
        private val TAG = "StoryRefreshLayout".withChgPrefix()
    }
}
