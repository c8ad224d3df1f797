/*
 * NestedScrollView that decides during each touch whether its parent may take over a vertical
 * drag. On down it blocks parent interception and records the touch start and whether the content
 * can scroll at all. On moves it lets the parent intercept only when the drag pushes against an
 * end that cannot scroll further. Up or cancel clears the state and frees the parent again.
 */
package com.bytedance.ralmedor.inspiration.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class EdgeDetectScrollView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var isTouching = false
    private var lastTouchY = 0f
    private var atEdge = false
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 是否还能向上或向下滚动
     */
    private fun isAtEdge(): Boolean {
        // True whenever the content can still scroll in at least one direction, for example when
        // it is taller than the view.
        return canScrollUp() || canScrollDown()
    }

    private fun canScrollUp(): Boolean {
        return canScrollVertically(-1)
    }

    private fun canScrollDown(): Boolean {
        return canScrollVertically(1)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                isTouching = true
                atEdge = isAtEdge()
                parent?.requestDisallowInterceptTouchEvent(true)  // 禁止父容器拦截触摸事件
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isTouching) return false
                // lastTouchY is only set on down, so deltaY is the total drag since the finger
                // went down, not the step since the last move.
                val deltaY = ev.y - lastTouchY
                if (Math.abs(deltaY) > touchSlop) {  // 仅当拖动距离大于最小滑动距离时才允许拦截
                    // If the content could scroll when the touch began, this view claims the drag
                    // for itself.
                    if (atEdge) return true
                    val canScrollUp = canScrollUp()
                    val canScrollDown = canScrollDown()

                    // 向上滚动但顶部到头，或向下滚动但底部到头
                    val bShouldIntercept =
                        (deltaY > 0 && !canScrollUp) || (deltaY < 0 && !canScrollDown)
                    parent?.requestDisallowInterceptTouchEvent(!bShouldIntercept)  // 允许父布局拦截
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
                atEdge = isAtEdge()
            }
            MotionEvent.ACTION_MOVE -> {
                // Rechecked on each move; while the content can scroll, the parent stays blocked
                // and the drag goes to NestedScrollView.
                atEdge = isAtEdge()  // 再次检查边缘状态

                //如果没有滚动到底，需要拦截事件
                if (atEdge) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return super.onTouchEvent(ev)
                }

                // 向上滚动但顶部到头，或向下滚动但底部到头
                val canScrollUp = canScrollUp()
                val canScrollDown = canScrollDown()
                // Uses the start point recorded in onInterceptTouchEvent, so the direction
                // reflects the whole drag so far.
                val deltaY = ev.y - lastTouchY
                val bShouldIntercept = (deltaY > 0 && !canScrollUp) || (deltaY < 0 && !canScrollDown)
                parent?.requestDisallowInterceptTouchEvent(!bShouldIntercept)  // 控制父布局拦截
                if (bShouldIntercept) return super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clears the state so the next gesture starts fresh and the parent regains its
                // normal interception.
                isTouching = false
                atEdge = false
                parent?.requestDisallowInterceptTouchEvent(false)  // 释放父布局拦截
            }
        }
        return super.onTouchEvent(ev)
    }
}
