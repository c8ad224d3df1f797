/*
 * Decides whether a gesture routed through a DispatcherView that starts inside hotspotRect is a
 * horizontal slide, and once it is, forwards its events straight to view. onDispatchTouchEvent and
 * onTouchEvent both record down and current raw points and share the isSliding and isSlidingBanned
 * flags. A slide starts when horizontal travel passes touchSlop and exceeds vertical travel, and
 * the parent is then asked not to intercept. reset() clears both flags; onTouchEvent calls it on
 * down, up and cancel, while onDispatchTouchEvent calls it only when a slide ends.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.bytedance.dreamina.ui.dispatch.DispatcherListener
import com.bytedance.dreamina.ui.dispatch.DispatcherView
import com.mimenix.log.BLog
import kotlin.math.abs

class SliderViewHotspotHelper : DispatcherListener {

    lateinit var tag: String

    private lateinit var view: View

    private lateinit var hotspotRect: Rect

    private lateinit var downPoint: PointF

    private lateinit var currentPoint: PointF

    /**
     * Minimum travel in raw pixels before a gesture is classified; at the default 0, any movement
     * counts.
     */
    var touchSlop = 0

    /**
     * While true, move events are forwarded to view and onTouchEvent reports every event as
     * handled.
     */
    private var isSliding = false

    /**
     * Set when the down lands outside the hotspot, or in onTouchEvent when vertical travel passes
     * touchSlop first; onTouchEvent then declines the rest of the gesture.
     */
    private var isSlidingBanned = false

    var dispatcherView: DispatcherView? = null

    private fun reset() {
        isSliding = false
        isSlidingBanned = false
    }

    private fun dispatchToView(ev: MotionEvent) {
        view.onTouchEvent(ev)
    }

    private fun isInHotspot(ev: MotionEvent): Boolean {
        val rawPoint = ev.toRawPoint()
        // hotspotRect is compared against raw screen coordinates, not view-local ones.
        val ret = hotspotRect.contains(rawPoint.x, rawPoint.y)
        BLog.debug(tag, "[inHotspot] ret:$ret, ev:$ev, point:$rawPoint")
        return ret
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            reset()
            return false
        }

        // 已判定过手势方向时直接返回结果
        if (action != MotionEvent.ACTION_DOWN) {
            // Once a gesture is decided it is not classified again: sliding consumes every event,
            // and banned declines every event until the next down.
            if (isSliding) {
                if (action == MotionEvent.ACTION_MOVE) dispatchToView(event)
                return true
            } else if (isSlidingBanned) return false
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX, event.rawY)
                currentPoint.set(downPoint)
                // Clearing runs on every down so that flags from the previous gesture cannot carry
                // into this one.
                reset()

                if (!isInHotspot(event)) {
                    isSlidingBanned = true
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                currentPoint.set(event.rawX, event.rawY)

                // 上下和左右滚动都被自己和父容器滚动冲突，只允许左右滚动，防止不必要的冲突。
                val deltaX = abs(currentPoint.x - downPoint.x)
                val deltaY = abs(currentPoint.y - downPoint.y)
                // Example with touchSlop 8: a move from (100,200) to (112,205) gives deltaX 12 > 8
                // and 12 > 5, so sliding starts; a move to (103,215) gives deltaY 15 > 8, so
                // sliding is banned.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    BLog.debug(tag, "[onInterceptTouchEvent] horizontal gesture, start sliding")
                    isSliding = true
                    // 请求父容器不拦截
                    dispatcherView?.getView()?.requestDisallowInterceptTouchEvent(true)
                } else if (deltaY > touchSlop) {
                    BLog.debug(tag, "[onInterceptTouchEvent] vertical gesture, ban sliding")
                    isSlidingBanned = true
                }

                // 拦截后事件不再向下传递，因此move这里要手动传递
                if (isSliding) dispatchToView(event)
            }
        }
        // True only once sliding, so moves before that point stay with other handlers.
        return isSliding
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onDispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // 按下事件带边缘标记时不处理
        if (event.action == MotionEvent.ACTION_DOWN && event.edgeFlags != 0) {
            return false
        }

        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.set(event.rawX, event.rawY)
                currentPoint.set(downPoint)

                if (!isInHotspot(event)) {
                    isSlidingBanned = true
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                currentPoint.set(event.rawX, event.rawY)

                // 上下和左右滚动都被自己和父容器滚动冲突，只允许左右滚动，防止不必要的冲突。
                if (!isSliding) {
                    val deltaX = abs(currentPoint.x - downPoint.x)
                    val deltaY = abs(currentPoint.y - downPoint.y)
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        BLog.debug(tag, "[onTouchEvent] horizontal gesture, start sliding")
                        isSliding = true
                        // 请求父容器不拦截
                        dispatcherView?.getView()?.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // 拦截后事件不再向下传递，因此move这里要手动传递
                if (isSliding) dispatchToView(event)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Up or cancel reaches view only for a sliding gesture, which lets it finish the
                // slide before the flags are cleared.
                if (isSliding) {
                    dispatchToView(event)
                    reset()
                }
            }
        }
        // Every event that is not returned early reports true, including events of gestures that
        // never slide.
        return true
    }

    override fun onDraw(canvas: Canvas) {
    }

    companion object
}
