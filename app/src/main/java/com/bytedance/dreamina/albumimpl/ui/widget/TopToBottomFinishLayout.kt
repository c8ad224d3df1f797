/*
 * A FrameLayout that drags its parent's content down with the finger and, on release, either
 * animates it out and calls a finish callback or springs it back. onLayout captures the parent as
 * scroll target and its own height as the distance scale. onInterceptTouchEvent decides when to
 * take a gesture, and onTouchEvent scrolls the parent by finger deltas. A Scroller driven from
 * computeScroll performs both animations. Negative parent scrollY means the content is shifted
 * downward.
 */
package com.bytedance.dreamina.albumimpl.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

class TopToBottomFinishLayout : FrameLayout {

    //布局所处父View
    private var scrollTarget: ViewGroup? = null

    //布局高度
    private var layoutHeight = 0

    //是否可以滑动关闭的范围
    var canSlidingTop = 0
    /**
     * Exclusive raw-screen Y bounds: a touch-down strictly between them takes the band rule in
     * onInterceptTouchEvent.
     */
    var canSlidingBottom = Integer.MAX_VALUE

    // 是否可以滑动关闭
    var canSliding = true

    // 是否禁用滑动
    var banSliding = false

    //当前手势是否已开启滚动
    private var isDragging = false


    //触发滑动最小阈值
    private var touchSlop = 0

    //手指点击时的坐标
    private var touchDownRawX = 0
    private var touchStartY = 0
    private var lastTouchY = 0

    //执行滚动，手指抬起后view返回初始位置
    private var scroller: Scroller

    private var finishListener: (() -> Unit)? = null

    /**
     * Set on release past the threshold; computeScroll checks it when the animation ends to decide
     * whether to fire the finish callback.
     */
    private var pendingFinish = false


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        scroller = Scroller(context, AccelerateInterpolator())
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // On unchanged layouts the previously captured parent and height are kept.
        if (changed) {
            //背景滚动的Layout为该view的父级
            scrollTarget = parent as ViewGroup
            //由该View的高度决定滚动多大后算滚动成功
            layoutHeight = height
        }
    }

    private fun scrollOutOfView() {
        val startY = if (scrollTarget != null) scrollTarget!!.scrollY else 0
        // The animation ends at -layoutHeight+1. Example: startY -300, height 900: distance 600,
        // dy -599, ending at -899, over 150 ms.
        val startDistance = startY + layoutHeight
        val dy: Int = -startDistance + 1
        scroller.startScroll(0, startY, 0, dy, abs(startDistance) / 4)
        postInvalidate()
    }

    private fun scrollBackToOrigin() {
        val dy = if (scrollTarget != null) scrollTarget!!.scrollY else 0
        // Returns to scrollY 0 over a quarter of the distance in ms. For example, -200 takes 50
        // ms.
        scroller.startScroll(0, dy, 0, -dy, abs(dy) / 4)
        postInvalidate()
    }

    override fun computeScroll() {
        // Each frame applies the scroller position to the parent and requests another frame until
        // the animation completes.
        if (scroller.computeScrollOffset()) {
            scrollTarget?.scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
            // Runs on the frame the animation completes. With no listener, the content is sent
            // back and the finish request is dropped.
            if (scroller.isFinished && pendingFinish) {
                if (finishListener != null) {
                    finishListener!!.invoke()
                } else {
                    scrollBackToOrigin()
                    pendingFinish = false
                }
            }
        }
    }

    fun setOnFinishListener(onSildingFinishListener: () -> Unit) {
        finishListener = onSildingFinishListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownRawX = ev.rawX.toInt()
                touchStartY = ev.rawY.toInt()
                lastTouchY = touchStartY
            }
            MotionEvent.ACTION_MOVE -> {
                if (banSliding) {
                    return false
                }
                val currentY = ev.rawY.toInt()
                // Inside the band, only canSliding and a downward move over 1px matter, and
                // touchSlop is ignored. Outside it, any vertical move beyond touchSlop in either
                // direction is intercepted.
                if (touchStartY > canSlidingTop && touchStartY < canSlidingBottom) {
                    return canSliding && currentY - touchStartY > 1
                }

                if (abs(currentY - touchStartY) > touchSlop) { //是否超过滑动阈值
                    return true
                }
            }
            else -> touchStartY = -1
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (banSliding) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> {
                val currentY = event.rawY.toInt()
                // dy is positive when the finger moves up, so scrollBy moves the parent's content
                // along with the finger.
                val dy = lastTouchY - currentY
                lastTouchY = currentY
                // Once set, isDragging stays true until UP or CANCEL.
                if (abs(currentY - touchStartY) > touchSlop) { //是否超过滑动阈值
                    isDragging = true
                }
                // While the finger is above its start point, the move is consumed without
                // scrolling the parent.
                if (currentY - touchStartY < 0) {
                    return true
                }
                // 父View执行滚动事件.
                if (!isDragging) return true
                scrollTarget?.scrollBy(0, dy)
            }
            MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                // A cancelled gesture always springs back and never finishes.
                scrollBackToOrigin()
                pendingFinish = false
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                val scrollY = if (scrollTarget != null) scrollTarget!!.scrollY else 0
                // Integer division: with height 900 the threshold is -300. A release at -320
                // animates out, and one at -250 springs back.
                if (scrollY <= -layoutHeight / 3) {
                    pendingFinish = true
                    scrollOutOfView()
                } else {
                    scrollBackToOrigin()
                    pendingFinish = false
                }
            }
        }
        return true
    }
}
